/*
 * Holds the face calls' fields as strings: face image, limit, offset, user type, login name,
 * password and mobile. Numbers such as limit and offset must be formatted by the caller. Only
 * faceImage has a getter; the other fields are write-only in this class.
 */
package com.solvefen.gz.realname.model;

/** Body of the face calls (personalRealName/user/brushFaceLogin, brushFaceUserInfoCheck, brushFace*Set). */
public class FaceLoginListBean {

    /**
     * Set through setFaceImage and the only field read back here; the others stay null unless
     * their setters run.
     */
    private String faceImage;
    private String limit;
    private String offset;
    private String userType;
    private String loginName;
    private String password;
    private String mobile;

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
