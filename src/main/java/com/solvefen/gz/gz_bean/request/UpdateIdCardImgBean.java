/*
 * Holds identity-card image data and related values as five serializable String fields. Each
 * accessor only reads or writes its own field, so values pass through unchecked and unset fields
 * stay null.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class UpdateIdCardImgBean implements Serializable {
    /**
     * The image fields are plain Strings; the class neither decodes them nor checks their size, so
     * large values are stored as they are.
     */
    private  String backIdCardImgBase;
    private String expiryDate;
    private String frontIdCardImgBase;
    /**
     * A third image field, separate from the front and back ones; no code fills it from them or
     * requires any particular combination to be set.
     */
    private String idCardImgBase;
    private String idCardType;

    public String getBackIdCardImgBase() {
        return backIdCardImgBase;
    }

    public void setBackIdCardImgBase(String backIdCardImgBase) {
        this.backIdCardImgBase = backIdCardImgBase;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * The expiry date is a String with no parsing, so any format or an invalid date is stored
     * without error.
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFrontIdCardImgBase() {
        return frontIdCardImgBase;
    }

    public void setFrontIdCardImgBase(String frontIdCardImgBase) {
        this.frontIdCardImgBase = frontIdCardImgBase;
    }

    public String getIdCardImgBase() {
        return idCardImgBase;
    }

    public void setIdCardImgBase(String idCardImgBase) {
        this.idCardImgBase = idCardImgBase;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }
}
