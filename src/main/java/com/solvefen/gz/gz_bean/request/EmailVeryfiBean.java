package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

/**
 * Email binding: the address a code is sent to (accountuser/sendMessage) and the code checked with
 * it (accountuser/validUserInfo).
 */
public class EmailVeryfiBean implements Serializable {
    private String email;
    /**
     * The code is kept as a String, so a code such as "0123" keeps its leading zero.
     */
    private String code;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
