/*
 * Pairs the setter-only fields mobile and userType with a nested DataBean that has getters only.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class GetPhoneCodeBean implements Serializable {

    /**
     * Both fields have getters only, so their values arrive by direct field population, not
     * through setters.
     */
    public static class DataBean implements Serializable {

        private String captcha;

        public String getCaptcha() {
            return captcha;
        }

        private String elements;

        public String getElements() {
            return elements;
        }
                                                                             
    }

    /**
     * Setter only; nothing in the class reads it back.
     */
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String userType;

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
