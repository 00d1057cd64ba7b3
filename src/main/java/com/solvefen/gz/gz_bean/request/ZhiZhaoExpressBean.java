/*
 * Serializable holder for one order's delivery details: order and process ids, material fields,
 * recipient name, number and address, remarks, and a distribution type. Most accessors store and
 * return values untouched with no validation. Three getters reshape values for display: the order
 * id and type are blanked when null or the text "null", the type gains a trailing colon, and the
 * distribution type becomes a label. No method depends on another, so the setters may be called in
 * any order.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class ZhiZhaoExpressBean implements Serializable {

    private String materialOrgSubProcessId;
    private String materialBusinessKey;
    private String materialType;
    /**
     * Held as a String, not a boolean, and never interpreted here, so callers must compare it
     * against the codes the data actually carries.
     */
    private String isNeedDeliveryAlone;
    private String orderType;
    private String togetherDeliveryToodId;
    private String materialOrgMainProcessId;
    private String orderId;
    private String toodId;
    private String lockStatus;
    private String distributionType;
    private String orderAddress;
    private String orderRecipienterNumber;
    private String orderRecipienterName;
    private String orderRemarks;

    private String goodsLocalId;

    public String getMaterialOrgSubProcessId() {
        return materialOrgSubProcessId;
    }

    public void setMaterialOrgSubProcessId(String materialOrgSubProcessId) {
        this.materialOrgSubProcessId = materialOrgSubProcessId;
    }

    public String getMaterialBusinessKey() {
        return materialBusinessKey;
    }

    public void setMaterialBusinessKey(String materialBusinessKey) {
        this.materialBusinessKey = materialBusinessKey;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getIsNeedDeliveryAlone() {
        return isNeedDeliveryAlone;
    }

    public void setIsNeedDeliveryAlone(String isNeedDeliveryAlone) {
        this.isNeedDeliveryAlone = isNeedDeliveryAlone;
    }

    public String getTogetherDeliveryToodId() {
        return togetherDeliveryToodId;
    }

    public void setTogetherDeliveryToodId(String togetherDeliveryToodId) {
        this.togetherDeliveryToodId = togetherDeliveryToodId;
    }

    public String getMaterialOrgMainProcessId() {
        return materialOrgMainProcessId;
    }

    public void setMaterialOrgMainProcessId(String materialOrgMainProcessId) {
        this.materialOrgMainProcessId = materialOrgMainProcessId;
    }

    public String getOrderId() {
        // Returns the empty string both for a real null and for the four-character text "null", so
        // concatenating it never prints "null". Any other value comes back unchanged, including
        // "": "A1" gives "A1".
        return !"null".equals(orderId) && orderId != null ? orderId : "";
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        // Same blanking rule as getOrderId, but a present value gains a colon: "X" gives "X:". So
        // getOrderType() + getOrderId() yields "X:A1", or just "A1" when the type is null or
        // "null".
        return !"null".equals(orderType) && orderType != null ? orderType + ":" : "";
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    /**
     * Derived label only: the code "1" maps to self pickup (自取), and every other value, including
     * null or "2", falls through to express delivery (快递). The raw code stays available from
     * getDistributionType.
     */
    public String getDistributionTypeStr() {
        return "1".equals(distributionType) ? "自取" : "快递";
    }

    public String getGoodsLocalId() {
        return goodsLocalId;
    }

    public void setGoodsLocalId(String goodsLocalId) {
        this.goodsLocalId = goodsLocalId;
    }

    public String getToodId() {
        return toodId;
    }

    public void setToodId(String toodId) {
        this.toodId = toodId;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderRecipienterNumber() {
        return orderRecipienterNumber;
    }

    public void setOrderRecipienterNumber(String orderRecipienterNumber) {
        this.orderRecipienterNumber = orderRecipienterNumber;
    }

    public String getOrderRecipienterName() {
        return orderRecipienterName;
    }

    public void setOrderRecipienterName(String orderRecipienterName) {
        this.orderRecipienterName = orderRecipienterName;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }
}
