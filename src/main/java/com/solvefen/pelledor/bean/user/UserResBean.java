/*
 * Getter-only user record in which every value is a String, state fields included, so they are
 * compared as text.
 */
package com.solvefen.pelledor.bean.user;

import java.io.Serializable;

public class UserResBean implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    /**
     * typestate and userState are separate fields that do not depend on each other here.
     */
    private String typestate;

    public String getTypestate() {
        return typestate;
    }

    private String userPic;

    public String getUserPic() {
        return userPic;
    }

    private String realNameCertification;

    public String getRealNameCertification() {
        return realNameCertification;
    }

    private String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    private String userState;

    public String getUserState() {
        return userState;
    }
}
