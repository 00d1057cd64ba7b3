/*
 * Holds one flat record that links a user id and a signet id, together with display attributes
 * (name, icon, width, height, colour, default value), certification fields and created/updated
 * audit fields. Each accessor only reads or writes its own field, so instances carry no logic or
 * shared state and may be filled in any order. All fields are String or int, so the whole object
 * can be written with Java serialization.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value, and copies serialized earlier then fail to deserialize with
 * InvalidClassException.
 */
public class UserSignSealBean implements Serializable {

    private String userSignetId;
    private String userId;
    private String signetId;
    private String signetName;
    private String signetModelIcon;
    /**
     * signetWidth and signetHeight are primitive ints, so an unset size reads as 0 rather than
     * null; code that divides or scales by these values must allow for 0.
     */
    private int signetWidth;
    private int signetHeight;
    private String signetColor;
    private String defaultValue;
    private String certificationReason;
    /**
     * certificationTimes is kept as a String with no parsing or validation, so any numeric or date
     * use needs conversion by the caller, which must handle values that fail to parse.
     */
    private String certificationTimes;
    private String certificationState;
    private String reservedStatus;
    private String createdBy;
    private String createdTime;
    private String updatedBy;
    private String updatedTime;

    public String getUserSignetId() {
        return userSignetId;
    }

    public void setUserSignetId(String userSignetId) {
        this.userSignetId = userSignetId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignetId() {
        return signetId;
    }

    public void setSignetId(String signetId) {
        this.signetId = signetId;
    }

    public String getSignetName() {
        return signetName;
    }

    public void setSignetName(String signetName) {
        this.signetName = signetName;
    }

    public String getSignetModelIcon() {
        return signetModelIcon;
    }

    public void setSignetModelIcon(String signetModelIcon) {
        this.signetModelIcon = signetModelIcon;
    }

    public int getSignetWidth() {
        return signetWidth;
    }

    public void setSignetWidth(int signetWidth) {
        this.signetWidth = signetWidth;
    }

    public int getSignetHeight() {
        return signetHeight;
    }

    public void setSignetHeight(int signetHeight) {
        this.signetHeight = signetHeight;
    }

    public String getSignetColor() {
        return signetColor;
    }

    public void setSignetColor(String signetColor) {
        this.signetColor = signetColor;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getCertificationReason() {
        return certificationReason;
    }

    public void setCertificationReason(String certificationReason) {
        this.certificationReason = certificationReason;
    }

    public String getCertificationTimes() {
        return certificationTimes;
    }

    public void setCertificationTimes(String certificationTimes) {
        this.certificationTimes = certificationTimes;
    }

    public String getCertificationState() {
        return certificationState;
    }

    public void setCertificationState(String certificationState) {
        this.certificationState = certificationState;
    }

    public String getReservedStatus() {
        return reservedStatus;
    }

    public void setReservedStatus(String reservedStatus) {
        this.reservedStatus = reservedStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
