/*
 * The outer fields are write-only input and the nested DataBean holds read-only values; nothing in
 * the code links or checks the two. With no getters, outer values leave the object only through
 * reflection-based serialization, and DataBean values arrive only the same way.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class GeRenRegisterBean implements Serializable {

    /**
     * Each field here has a getter only, so it stays null until filled by reflection, such as JSON
     * parsing. A key that is missing from the data leaves its field null.
     */
    public static class DataBean implements Serializable {

        private String userId;

        public String getUserId() {
            return userId;
        }

        private String token;

        public String getToken() {
            return token;
        }

        /**
         * userType and orgName exist both here and on the outer class; the two copies are
         * independent.
         */
        private String userType;

        public String getUserType() {
            return userType;
        }

        private String orgName;

        public String getOrgName() {
            return orgName;
        }

        private String captcha;

        public String getCaptcha() {
            return captcha;
        }

        private String id;

        public String getId() {
            return id;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    /**
     * No setter validates, trims or checks format, so empty or null values are stored unchanged.
     */
    private String checkFun;

    public void setCheckFun(String checkFun) {
        this.checkFun = checkFun;
    }

    private String bossIdCard;

    public void setBossIdCard(String bossIdCard) {
        this.bossIdCard = bossIdCard;
    }

    private String idCard;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    private String bossName;

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    private String bossTelephone;

    public void setBossTelephone(String bossTelephone) {
        this.bossTelephone = bossTelephone;
    }

    private String bossNation;

    public void setBossNation(String bossNation) {
        this.bossNation = bossNation;
    }

    private String enterpriseType;

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    private String bossSex;

    public void setBossSex(String bossSex) {
        this.bossSex = bossSex;
    }

    private String loginName;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * This field is distinct from mobilecodecaptcha below. The names differ only in case, so each
     * setter fills its own field and the other stays null.
     */
    private String mobileCodeCaptcha;

    public void setMobileCodeCaptcha(String mobileCodeCaptcha) {
        this.mobileCodeCaptcha = mobileCodeCaptcha;
    }

    private String orgName;

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * password and surePassword are stored separately, and nothing here compares them.
     */
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    private String socialCreditId;

    public void setSocialCreditId(String socialCreditId) {
        this.socialCreditId = socialCreditId;
    }

    private String surePassword;

    public void setSurePassword(String surePassword) {
        this.surePassword = surePassword;
    }

    private String userType;

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Serializers that map by field name treat this as a separate key from mobileCodeCaptcha.
     */
    private String mobilecodecaptcha;

    public void setMobilecodecaptcha(String mobilecodecaptcha) {
        this.mobilecodecaptcha = mobilecodecaptcha;
    }

    private String imageCodeCaptcha;

    public void setImageCodeCaptcha(String imageCodeCaptcha) {
        this.imageCodeCaptcha = imageCodeCaptcha;
    }
}
