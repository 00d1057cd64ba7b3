package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class ExitBean implements Serializable {

    public static class DataBean implements Serializable {

        private String versionCode;

        public String getVersionCode() {
            return versionCode;
        }

        private String versionNumber;

        public String getVersionNumber() {
            return versionNumber;
        }

        private String releaseNote;

        public String getReleaseNote() {
            return releaseNote;
        }

        private int upgradeType;

        public int getUpgradeType() {
            return upgradeType;
        }

        private String downloadUrl;

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
