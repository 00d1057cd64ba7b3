/*
 * A write-only set of identity and face-check strings. The setters store values as given, and
 * nothing reads them back except reflection-based serialization.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class ShiMingInfoBean implements Serializable {

    /**
     * Declares no fields, so it carries no reply values.
     */
    public static class DataBean implements Serializable {
    }

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String faceLiveness;

    public void setFaceLiveness(String faceLiveness) {
        this.faceLiveness = faceLiveness;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String idCardNo;

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    private String certificationType;

    public void setCertificationType(String certificationType) {
        this.certificationType = certificationType;
    }

    private String processId;

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * The score is a string, so a numeric value has to be turned into text before it is set.
     */
    private String faceCheckScore;

    public void setFaceCheckScore(String faceCheckScore) {
        this.faceCheckScore = faceCheckScore;
    }

    private String identityCertification;

    public void setIdentityCertification(String identityCertification) {
        this.identityCertification = identityCertification;
    }

    /**
     * birthday is stored as text, and no date format is checked here.
     */
    private String birthday;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The image fields are plain strings; nothing here converts, encodes or checks them.
     */
    private String screenFaceShotImg;

    public void setScreenFaceShotImg(String screenFaceShotImg) {
        this.screenFaceShotImg = screenFaceShotImg;
    }

    private String faceImage;

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    private String faceCheckImg;

    public void setFaceCheckImg(String faceCheckImg) {
        this.faceCheckImg = faceCheckImg;
    }
}
