// Stand-in for the Baidu OCR SDK, not served by any registry here (see the class comment).
package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK (cloud service; not run here): the token OCR calls are made with.
 */
public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
