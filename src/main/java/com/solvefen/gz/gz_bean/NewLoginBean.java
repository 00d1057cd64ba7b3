/*
 * The outer class holds setter-only input fields, and the nested DataBean is a separate shape read
 * through getters. In DataBean only selcete and id have setters, so they are the only values a
 * caller can change after parsing.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class NewLoginBean implements Serializable {

    public static class DataBean implements Serializable {

        private String token;

        public String getToken() {
            return token;
        }

        private String userType;

        public String getUserType() {
            return userType;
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

        /**
         * Defaults to false until setSelcete is called. Keep the name as spelled, since
         * serializers map by field name.
         */
        private boolean selcete;

        public boolean isSelcete() {
            return selcete;
        }

        public void setSelcete(boolean selcete) {
            this.selcete = selcete;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String loginName;

        public String getLoginName() {
            return loginName;
        }

        private String id;

        public String getId() {
            return id;
        }

        /**
         * setId replaces the parsed id, so later getId calls return the new value.
         */
        public void setId(String id) {
            this.id = id;
        }
    }

    private String loginName;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    private String userType;

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * mobile exists both here and in DataBean; they are separate fields.
     */
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
