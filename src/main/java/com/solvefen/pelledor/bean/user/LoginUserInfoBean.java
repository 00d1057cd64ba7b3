/*
 * Getter-only profile of the logged-in user. It holds email, mobile, user name, login name, id
 * card, user id and picture, plus email, mobile and real-name certification values kept as
 * strings.
 */
package com.solvefen.pelledor.bean.user;

import java.io.Serializable;

public class LoginUserInfoBean implements Serializable {

    private String emailCertification;

    public String getEmailCertification() {
        return emailCertification;
    }

    private String mobileCertification;

    public String getMobileCertification() {
        return mobileCertification;
    }

    private String email;

    public String getEmail() {
        return email;
    }

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    private String userPic;

    public String getUserPic() {
        return userPic;
    }

    private String realNameCertification;

    public String getRealNameCertification() {
        return realNameCertification;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    private String loginName;

    public String getLoginName() {
        return loginName;
    }

    private String idCard;

    public String getIdCard() {
        return idCard;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    /**
     * realNameCertification is the only field with a setter, so it is the one value that can
     * change after the object is filled.
     */
    public void setRealNameCertification(String realNameCertification) {
        this.realNameCertification = realNameCertification;
    }
}
