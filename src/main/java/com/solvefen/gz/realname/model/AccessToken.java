package com.solvefen.gz.realname.model;

/** Access token of the online face service. */
public class AccessToken {

    private String accessToken;

    /**
     * Holds the token as received, which may be empty when the reply had none.
     */
    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
