/*
 * Parses a JSON response whose "data" array becomes a list of ZhiZhangDataBean records held in
 * zhizhangdata. A second list, of DataBean records with typed certification and audit fields, sits
 * in the transient data field. Gson's default rules skip that field, so it holds only what setData
 * puts there. All three classes that carry data implement Serializable, so the whole object can be
 * written out as one graph, minus the transient list.
 */
package com.solvefen.gz.gz_bean.respones;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZhiZhangBean implements Serializable {

    /**
     * Being transient, this field is neither read nor written by Gson's default rules and is
     * dropped by Java serialization. After parsing, or after a serialize and deserialize round
     * trip, it is null until setData is called again.
     */
    private transient List<DataBean> data;
    /**
     * Gson matches on the annotation value, not the Java field name, so the JSON key "data" fills
     * this field rather than the one above.
     */
    @SerializedName("data")
    private List<ZhiZhangDataBean> zhizhangdata;

    /**
     * Returns only what setData stored; on a freshly parsed instance this is null, and the parsed
     * records come from getZhizhangdata instead.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Null when the JSON has no "data" key or it is null; an empty JSON array gives an empty list.
     */
    public List<ZhiZhangDataBean> getZhizhangdata() {
        return zhizhangdata;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setZhizhangdata(List<ZhiZhangDataBean> zhizhangdata) {
        this.zhizhangdata = zhizhangdata;
    }

    /**
     * One record of the parsed "data" array. The certification and audit fields are typed Object
     * so Gson accepts whatever JSON type arrives: a string stays a String, a number becomes a
     * Double, a nested object becomes a map and null stays null.
     */
    public static class ZhiZhangDataBean implements Serializable{

        private String userSignetId;
        private String userId;
        private String signetId;
        private String signetName;
        private String signetModelIcon;
        /**
         * A missing or null key leaves each int field at 0, which cannot be told apart from an
         * explicit 0 in the JSON.
         */
        private int signetWidth;
        private int signetHeight;
        private int signetColor;
        private int defaultValue;
        private Object certificationReason;
        /**
         * Example: {"certificationTimes": 3} lands here as the Double 3.0, so casting the getter's
         * result to Integer throws ClassCastException.
         */
        private Object certificationTimes;
        private Object certificationState;
        private int reservedStatus;
        private Object createdBy;
        private Object createdTime;
        private Object updatedBy;
        private Object updatedTime;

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

        public int getSignetColor() {
            return signetColor;
        }

        public void setSignetColor(int signetColor) {
            this.signetColor = signetColor;
        }

        public int getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(int defaultValue) {
            this.defaultValue = defaultValue;
        }

        /**
         * Callers have to check the runtime type of these Object values before using them, since
         * it follows the JSON rather than a declared type.
         */
        public Object getCertificationReason() {
            return certificationReason;
        }

        public void setCertificationReason(Object certificationReason) {
            this.certificationReason = certificationReason;
        }

        public Object getCertificationTimes() {
            return certificationTimes;
        }

        public void setCertificationTimes(Object certificationTimes) {
            this.certificationTimes = certificationTimes;
        }

        public Object getCertificationState() {
            return certificationState;
        }

        public void setCertificationState(Object certificationState) {
            this.certificationState = certificationState;
        }

        public int getReservedStatus() {
            return reservedStatus;
        }

        public void setReservedStatus(int reservedStatus) {
            this.reservedStatus = reservedStatus;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Object getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(Object createdTime) {
            this.createdTime = createdTime;
        }

        public Object getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        public Object getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(Object updatedTime) {
            this.updatedTime = updatedTime;
        }
    }

    /**
     * Carries the same field names as ZhiZhangDataBean but with certification counts and states as
     * int and audit fields as String. In the shown code it is reached only through the transient
     * list, so it is never filled by the JSON parse of the outer class.
     */
    public static class DataBean implements Serializable{

        private String userSignetId;
        private String userId;
        private String signetId;
        private String signetName;
        private String signetModelIcon;
        private int signetWidth;
        private int signetHeight;
        private int signetColor;
        private int defaultValue;
        /**
         * Here the certification reason is a String and the count and state fields are int, so a
         * record built by hand gets 0 for any count or state left unset.
         */
        private String certificationReason;
        private int certificationTimes;
        private int certificationState;
        private int reservedStatus;
        /**
         * Audit fields are plain Strings; nothing here parses or checks the time text.
         */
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

        public int getSignetColor() {
            return signetColor;
        }

        public void setSignetColor(int signetColor) {
            this.signetColor = signetColor;
        }

        public int getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(int defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String getCertificationReason() {
            return certificationReason;
        }

        public void setCertificationReason(String certificationReason) {
            this.certificationReason = certificationReason;
        }

        public int getCertificationTimes() {
            return certificationTimes;
        }

        public void setCertificationTimes(int certificationTimes) {
            this.certificationTimes = certificationTimes;
        }

        public int getCertificationState() {
            return certificationState;
        }

        public void setCertificationState(int certificationState) {
            this.certificationState = certificationState;
        }

        public int getReservedStatus() {
            return reservedStatus;
        }

        public void setReservedStatus(int reservedStatus) {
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

    /**
     * Declares no fields and, unlike the two record classes, does not implement Serializable.
     */
    public static class LinksBean {
    }
}
