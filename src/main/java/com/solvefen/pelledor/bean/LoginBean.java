/*
 * Read-only holder for the token and user id of a login. There are no setters, so both stay null
 * unless filled without one.
 */
package com.solvefen.pelledor.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }
}
