/*
 * Serializable carrier for a user-info update: the outer class only has setters for the fields a
 * request can send (name, email, picture, mobile, SMS code, old and new password), and the nested
 * DataBean only has getters for the user data a reply carries. SettingPhoneNextActivity fills just
 * mobile and mobileCodeCaptcha, sends the bean to gz_updateUserInfo, and gets a DataBean in its
 * success callback.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Has no setters, so nothing in this file writes its fields.
     */
    public static class DataBean implements Serializable {

        private String userPicture;

        public String getUserPicture() {
            return userPicture;
        }

        private String userType;

        public String getUserType() {
            return userType;
        }

        private String token;

        public String getToken() {
            return token;
        }

        private String userId;

        public String getUserId() {
            return userId;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * Any field whose setter is not called stays null, so a caller sets only the values it means
     * to change.
     */
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    private String userPicture;

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /** The SMS code sent to a new mobile, which the server checks before it changes the number. */
    private String mobileCodeCaptcha;

    public void setMobileCodeCaptcha(String mobileCodeCaptcha) {
        this.mobileCodeCaptcha = mobileCodeCaptcha;
    }

    private String oldPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
