/*
 * Carries one bank-account record as a serializable set of String fields: branch name and
 * location, entity and bank names, card number, referrer, bank type, a telephone and two ids.
 * Every accessor only reads or writes its own field, so values pass through unvalidated and unset
 * ones stay null.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

/**
 * No constructor is declared, so instances start empty and are filled only through setters, in any
 * order.
 */
public class GZSaveBankInfoBean implements Serializable {
    /**
     * Stored apart from locate and accOpnBranch; none of these setters copies a value into the
     * others.
     */
    private String accOpnBranchlocate;
    private String accOpnBranchName;

    public String getAccOpnBranchlocate() {
        return accOpnBranchlocate;
    }

    public void setAccOpnBranchlocate(String accOpnBranchlocate) {
        this.accOpnBranchlocate = accOpnBranchlocate;
    }

    public String getAccOpnBranchName() {
        return accOpnBranchName;
    }

    public void setAccOpnBranchName(String accOpnBranchName) {
        this.accOpnBranchName = accOpnBranchName;
    }

    private String telephone;//开户人tel

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private String id;
    private String processMain;
    private String entName;
    private String bankName;
    /**
     * A location String that is independent of accOpnBranchlocate; the class keeps both without
     * reconciling them.
     */
    private String locate;
    private String accOpnBranch;
    private String bankCard;
    private String referees;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessMain() {
        return processMain;
    }

    public void setProcessMain(String processMain) {
        this.processMain = processMain;
    }

    /**
     * Declared between methods; Java allows this and, with no initializer, the field starts null
     * like the rest.
     */
    private String bankType;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLocate() {
        return locate;
    }

    public void setLocate(String locate) {
        this.locate = locate;
    }

    public String getAccOpnBranch() {
        return accOpnBranch;
    }

    public void setAccOpnBranch(String accOpnBranch) {
        this.accOpnBranch = accOpnBranch;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getReferees() {
        return referees;
    }

    public void setReferees(String referees) {
        this.referees = referees;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }
}
