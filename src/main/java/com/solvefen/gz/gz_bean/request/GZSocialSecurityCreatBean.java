/*
 * Holds one social-insurance unit record as a serializable object: unit identity, several code
 * fields each with a separate display-name field, a manager's details, times, an image address, a
 * bank number and an update flag. Accessors only read or write their field. Nothing converts a
 * code into its name, so callers must set both members of each pair themselves to keep them in
 * step. Time values are plain Strings that the class neither fills in nor parses.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

/**
 * With no declared constructor, the implicit no-argument one leaves every String null and isUpdate
 * false until setters run.
 */
public class GZSocialSecurityCreatBean implements Serializable {
    /**
     * Kept separately from id; no code here links the two identifiers.
     */
    private String processSocsec;
    /**
     * Code half of a code/name pair; setUnitType never changes unitTypeName, and the same holds
     * for every other code field and its name field.
     */
    private String unitType;
    private String unitTypeName;
    private String id;
    private String economicType;
    private String specialManager;
    /**
     * Stores the address as a String without checking its form.
     */
    private String imageAddress;
    private String registerType;
    private String insuranceType;
    private String joinTime;
    /**
     * Created and updated times are Strings that the class never sets on its own; they remain null
     * unless a caller supplies them.
     */
    private String createdTime;
    private String updatedTime;
    private String unitName;
    private String subjectionRelations;
    private String managerName;
    /**
     * Any String is accepted for the telephone, with no digit or length check.
     */
    private String managerTel;
    private String managerDepartment;
    private String bankNmber;
    private String registerTypeName;
    private String insuranceTypeName;
    private String subjectionRelationsName;
    private String economicTypeName;
    private String specialManagerName;
    /**
     * Defaults to false, so only an explicit setUpdate(true) marks the object as an update.
     */
    private boolean isUpdate = false;  //是否是更新操作

    /**
     * The isUpdate/setUpdate pair makes Java Beans introspection name this property "update",
     * while the field is named isUpdate.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }

    public String getEconomicTypeName() {
        return economicTypeName;
    }

    public void setEconomicTypeName(String economicTypeName) {
        this.economicTypeName = economicTypeName;
    }

    public String getSpecialManagerName() {
        return specialManagerName;
    }

    public void setSpecialManagerName(String specialManagerName) {
        this.specialManagerName = specialManagerName;
    }

    public String getRegisterTypeName() {
        return registerTypeName;
    }

    public void setRegisterTypeName(String registerTypeName) {
        this.registerTypeName = registerTypeName;
    }

    public String getInsuranceTypeName() {
        return insuranceTypeName;
    }

    public void setInsuranceTypeName(String insuranceTypeName) {
        this.insuranceTypeName = insuranceTypeName;
    }

    public String getSubjectionRelationsName() {
        return subjectionRelationsName;
    }

    public void setSubjectionRelationsName(String subjectionRelationsName) {
        this.subjectionRelationsName = subjectionRelationsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessSocsec() {
        return processSocsec;
    }

    public void setProcessSocsec(String processSocsec) {
        this.processSocsec = processSocsec;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getEconomicType() {
        return economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getSpecialManager() {
        return specialManager;
    }

    public void setSpecialManager(String specialManager) {
        this.specialManager = specialManager;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSubjectionRelations() {
        return subjectionRelations;
    }

    public void setSubjectionRelations(String subjectionRelations) {
        this.subjectionRelations = subjectionRelations;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerTel() {
        return managerTel;
    }

    public void setManagerTel(String managerTel) {
        this.managerTel = managerTel;
    }

    public String getManagerDepartment() {
        return managerDepartment;
    }

    public void setManagerDepartment(String managerDepartment) {
        this.managerDepartment = managerDepartment;
    }

    /**
     * Accessor names mirror the field name bankNmber exactly, so the bean property is bankNmber;
     * renaming the field without renaming these methods would split the two names.
     */
    public String getBankNmber() {
        return bankNmber;
    }

    public void setBankNmber(String bankNmber) {
        this.bankNmber = bankNmber;
    }
}
