/*
 * Serializable holder of string identifiers and contact details plus three float amounts. It is
 * also read back inside ProgressDetialBean.DataBean as taxCostIModel, where only its getters
 * return data. Most string fields have setters only.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class GZBuyCDRDateBean implements Serializable {

    /**
     * The only string field here with both a getter and a setter.
     */
    private String processSubTax;

    public String getProcessSubTax() {
        return processSubTax;
    }

    public void setProcessSubTax(String processSubTax) {
        this.processSubTax = processSubTax;
    }

    /**
     * Float amounts default to 0.0f when not filled in. A float keeps about seven significant
     * digits, so large sums lose their last places.
     */
    private float jinShuiDisk;

    public float getJinShuiDisk() {
        return jinShuiDisk;
    }

    private float declareDutiableGoodsPlate;

    public float getDeclareDutiableGoodsPlate() {
        return declareDutiableGoodsPlate;
    }

    private float softwareMaintenanceCosts;

    public float getSoftwareMaintenanceCosts() {
        return softwareMaintenanceCosts;
    }

    /**
     * Apart from buyTaxControlDiskId, every string field from here on has only a setter, so
     * nothing in this class reads it back.
     */
    private String theTaxUnitId;

    public void setTheTaxUnitId(String theTaxUnitId) {
        this.theTaxUnitId = theTaxUnitId;
    }

    private String state;

    public void setState(String state) {
        this.state = state;
    }

    private String taxpayerName;

    public void setTaxpayerName(String taxpayerName) {
        this.taxpayerName = taxpayerName;
    }

    private String telephone;

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private String theTaxUnit;

    public void setTheTaxUnit(String theTaxUnit) {
        this.theTaxUnit = theTaxUnit;
    }

    private String getWay;

    public void setGetWay(String getWay) {
        this.getWay = getWay;
    }

    /**
     * No setter, so this id only gets a value when the object's fields are filled directly, as on
     * deserialization.
     */
    private String buyTaxControlDiskId;

    public String getBuyTaxControlDiskId() {
        return buyTaxControlDiskId;
    }

    /**
     * Setter only; the trade number goes out with the object but cannot be read back from it.
     */
    private String mchTradeNo;

    public void setMchTradeNo(String mchTradeNo) {
        this.mchTradeNo = mchTradeNo;
    }

    private String taxpayerIdEntity;

    public void setTaxpayerIdEntity(String taxpayerIdEntity) {
        this.taxpayerIdEntity = taxpayerIdEntity;
    }

    public void setJinShuiDisk(float jinShuiDisk) {
        this.jinShuiDisk = jinShuiDisk;
    }

    public void setDeclareDutiableGoodsPlate(float declareDutiableGoodsPlate) {
        this.declareDutiableGoodsPlate = declareDutiableGoodsPlate;
    }

    public void setSoftwareMaintenanceCosts(float softwareMaintenanceCosts) {
        this.softwareMaintenanceCosts = softwareMaintenanceCosts;
    }
}
