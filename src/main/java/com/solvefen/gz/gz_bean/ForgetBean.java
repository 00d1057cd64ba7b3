/*
 * The outer fields have setters only, so their values leave the object only through
 * reflection-based serialization. The nested DataBean's captcha can be set only by reflection,
 * such as JSON parsing.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class ForgetBean implements Serializable {

    /**
     * The outer class never refers to DataBean; it only defines a nested shape.
     */
    public static class DataBean implements Serializable {

        private String captcha;

        public String getCaptcha() {
            return captcha;
        }
    }

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String checkFun;

    public void setCheckFun(String checkFun) {
        this.checkFun = checkFun;
    }

    private String userType;

    public void setUserType(String userType) {
        this.userType = userType;
    }

    private String mobileCodeCaptcha;

    public void setMobileCodeCaptcha(String mobileCodeCaptcha) {
        this.mobileCodeCaptcha = mobileCodeCaptcha;
    }
}
