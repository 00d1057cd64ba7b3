package com.solvefen.gz.gz_bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * One option of a static list sent by the server (id or code, and display value; a change type
 * also carries its reasons); the seal shop list also carries the shop's coordinates and the
 * uploaded-image lists their file url.
 */
public class KeyValuesBean implements Serializable {

    /**
     * Both id and code exist; which one an option carries depends on the list.
     */
    private String id;
    private String code;
    /**
     * Nests the same type, so each reason is itself a KeyValuesBean. It is null when unset.
     */
    private List<KeyValuesBean> reason;
    private String value;
    private String url;
    /**
     * Coordinates are kept as text and must be parsed before use as numbers.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<KeyValuesBean> getReason() {
        return reason;
    }

    public void setReason(List<KeyValuesBean> reason) {
        this.reason = reason;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
