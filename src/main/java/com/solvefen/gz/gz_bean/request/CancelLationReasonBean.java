/*
 * A mix of settable and readable strings. subprocess, reason and situation have both a getter and
 * a setter, operatorType has only a getter, and the rest have only setters. No setter validates
 * its input.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class CancelLationReasonBean implements Serializable {

    private String subprocess;

    public String getSubprocess() {
        return subprocess;
    }

    public void setSubprocess(String subprocess) {
        this.subprocess = subprocess;
    }

    private String organization;

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    private String investment;

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    private String branchOffice;

    public void setBranchOffice(String branchOffice) {
        this.branchOffice = branchOffice;
    }

    private String reason;

    public String getReason() {
        return reason;
    }

    /**
     * situation and otherSituation are separate fields, so setting one leaves the other untouched.
     */
    private String situation;

    public String getSituation() {
        return situation;
    }

    private String otherSituation;

    public void setOtherSituation(String otherSituation) {
        this.otherSituation = otherSituation;
    }

    private String ruleImg;

    public void setRuleImg(String ruleImg) {
        this.ruleImg = ruleImg;
    }

    /**
     * operatorType has no setter, so it stays null unless filled by reflection.
     */
    private String operatorType;

    public String getOperatorType() {
        return operatorType;
    }

    /**
     * setReason and setSituation sit apart from their getters but write the same fields.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    private String debt;

    public void setDebt(String debt) {
        this.debt = debt;
    }

    private String clearTaxes;

    public void setClearTaxes(String clearTaxes) {
        this.clearTaxes = clearTaxes;
    }
}
