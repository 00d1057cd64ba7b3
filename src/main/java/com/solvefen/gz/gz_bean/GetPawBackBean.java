/*
 * Holds values in private fields that have setters only; nothing reads them back except
 * reflection-based serialization. Most fields are strings, but bossNation and enterpriseType are
 * ints, so they default to 0 rather than null when never set.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class GetPawBackBean implements Serializable {

    private String forgetPassword;

    public void setForgetPassword(String forgetPassword) {
        this.forgetPassword = forgetPassword;
    }

    private String bossIdCard;

    public void setBossIdCard(String bossIdCard) {
        this.bossIdCard = bossIdCard;
    }

    private String bossName;

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    /**
     * GeRenRegisterBean keeps bossNation as a string, but here it is an int, so a text value needs
     * parsing before it is set.
     */
    private int bossNation;

    public void setBossNation(int bossNation) {
        this.bossNation = bossNation;
    }

    private int enterpriseType;

    public void setEnterpriseType(int enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    private String imageCodeCaptcha;

    public void setImageCodeCaptcha(String imageCodeCaptcha) {
        this.imageCodeCaptcha = imageCodeCaptcha;
    }

    private String loginName;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobileCodeCaptcha;

    public void setMobileCodeCaptcha(String mobileCodeCaptcha) {
        this.mobileCodeCaptcha = mobileCodeCaptcha;
    }

    private String orgName;

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * password and surePassword are stored side by side, and no comparison happens here.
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
}
