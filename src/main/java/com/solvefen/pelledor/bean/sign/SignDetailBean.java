/*
 * Outer type with two nested holders: CloudFilesBean (file name, update time and id) and
 * SignDocumentPagesListBean (two page paths).
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SignDetailBean implements Serializable {

    public static class CloudFilesBean implements Serializable {

        private String fileName;

        public String getFileName() {
            return fileName;
        }

        private String updateTime;

        public String getUpdateTime() {
            return updateTime;
        }

        private String id;

        public String getId() {
            return id;
        }
    }

    public static class SignDocumentPagesListBean implements Serializable {

        /**
         * signDocPath and docPath are separate fields, so one page entry can carry both paths at
         * once.
         */
        private String signDocPath;

        public String getSignDocPath() {
            return signDocPath;
        }

        private String docPath;

        public String getDocPath() {
            return docPath;
        }
    }
}
