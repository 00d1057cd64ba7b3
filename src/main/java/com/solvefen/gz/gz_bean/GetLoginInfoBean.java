/*
 * The outer class declares no fields of its own, only two nested shapes. DataBean is empty, and
 * NextDataBean's getters expose profile, identity-card and face settings. Nothing has a setter, so
 * values are filled only by reflection.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class GetLoginInfoBean implements Serializable {

    /**
     * DataBean declares no fields, so it carries no values.
     */
    public static class DataBean implements Serializable {
    }

    /**
     * Nothing in the outer class refers to NextDataBean, so an instance is obtained by
     * deserializing into it directly.
     */
    public static class NextDataBean implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }

        /**
         * isReal is kept as a string, so callers compare text rather than a boolean.
         */
        private String isReal;

        public String getIsReal() {
            return isReal;
        }

        private String userType;

        public String getUserType() {
            return userType;
        }

        private String loginName;

        public String getLoginName() {
            return loginName;
        }

        private String realName;

        public String getRealName() {
            return realName;
        }

        private String orgName;

        public String getOrgName() {
            return orgName;
        }

        private String userPicture;

        public String getUserPicture() {
            return userPicture;
        }

        private String frontIdCardImg;

        public String getFrontIdCardImg() {
            return frontIdCardImg;
        }

        private String backIdCardImg;

        public String getBackIdCardImg() {
            return backIdCardImg;
        }

        /**
         * expiryDate stays raw text; no date parsing happens here.
         */
        private String expiryDate;

        public String getExpiryDate() {
            return expiryDate;
        }

        /**
         * The two face-type values are ints, so they default to 0 when never filled; the string
         * fields default to null.
         */
        private int brushFaceLoginType;

        public int getBrushFaceLoginType() {
            return brushFaceLoginType;
        }

        private int brushFaceSignType;

        public int getBrushFaceSignType() {
            return brushFaceSignType;
        }

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        private String idCardNo;

        public String getIdCardNo() {
            return idCardNo;
        }

        private String certificationType;

        public String getCertificationType() {
            return certificationType;
        }

        private String userId;

        public String getUserId() {
            return userId;
        }

        private String email;

        public String getEmail() {
            return email;
        }
    }
}
