/*
 * Carries integer counts of signing items in different states. There are two sets: personal counts
 * (waiting for me, sent to others, refused, signed) and a separate biz set (drafts, signing,
 * refused, completed). Every getter and setter reads or writes exactly one field, with no checks
 * or derived values.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SignHomeCountBean implements Serializable {

    /**
     * All counters start at 0 until set, so a count that was never filled in reads the same as a
     * true zero.
     */
    private int forMeCount;// 待我签
    private int cgCount;
    private int cloudyCount;
    private int toOthersCount;// 我发送给他方的


    /**
     * The three refuse counts are separate fields: refused by me, refused to others, and refused
     * by others to me. None is computed from the others, so each must be set on its own.
     */
    private int refuseCount;// 我拒绝的内容
    private int alreadyCount;// 已经签名
    private int refusetoOthersCount;// 拒绝给他方的内容
    private int refuseformeCount;// 他方拒绝给我的内容


    /**
     * The biz counters are an independent second set; nothing in this class sums them or links
     * them to the counters above.
     */
    private int bizSubmitCount;   //草稿箱数量
    private int bizSigningCount; //待签署数量
    private int bizRefuseCount;  //已拒绝数量
    private int bizCompleteCount;//已完成签名数量

    public int getBizSubmitCount() {
        return bizSubmitCount;
    }
    public void setBizSubmitCount(int bizSubmitCount) {
        this.bizSubmitCount = bizSubmitCount;
    }
    public int getBizSigningCount() {
        return bizSigningCount;
    }
    public void setBizSigningCount(int bizSigningCount) {
        this.bizSigningCount = bizSigningCount;
    }
    public int getBizRefuseCount() {
        return bizRefuseCount;
    }
    public void setBizRefuseCount(int bizRefuseCount) {
        this.bizRefuseCount = bizRefuseCount;
    }
    public int getBizCompleteCount() {
        return bizCompleteCount;
    }
    public void setBizCompleteCount(int bizCompleteCount) {
        this.bizCompleteCount = bizCompleteCount;
    }
    public int getRefuseformeCount() {
        return refuseformeCount;
    }
    public void setRefuseformeCount(int refuseformeCount) {
        this.refuseformeCount = refuseformeCount;
    }
    public int getRefusetoOthersCount() {
        return refusetoOthersCount;
    }
    public void setRefusetoOthersCount(int refusetoOthersCount) {
        this.refusetoOthersCount = refusetoOthersCount;
    }
    public int getRefuseCount() {
        return refuseCount;
    }
    public void setRefuseCount(int refuseCount) {
        this.refuseCount = refuseCount;
    }
    public int getAlreadyCount() {
        return alreadyCount;
    }
    public void setAlreadyCount(int alreadyCount) {
        this.alreadyCount = alreadyCount;
    }
    public int getToOthersCount() {
        return toOthersCount;
    }
    public void setToOthersCount(int toOthersCount) {
        this.toOthersCount = toOthersCount;
    }
    public int getCloudyCount() {
        return cloudyCount;
    }
    public void setCloudyCount(int cloudyCount) {
        this.cloudyCount = cloudyCount;
    }
    public int getCgCount() {
        return cgCount;
    }
    public void setCgCount(int cgCount) {
        this.cgCount = cgCount;
    }
    public int getForMeCount() {
        return forMeCount;
    }
    public void setForMeCount(int forMeCount) {
        this.forMeCount = forMeCount;
    }

}
