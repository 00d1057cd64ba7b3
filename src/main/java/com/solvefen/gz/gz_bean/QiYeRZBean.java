/*
 * Holds five write-only strings. With no getters, their values leave the object only through
 * reflection-based serialization.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

/** Body of the enterprise real-name call (companyrealname/company/createCompanyRealNameAuthentication). */
public class QiYeRZBean implements Serializable {

    private String userId;
    private String orgName;
    private String socialCreditId;
    private String bossName;
    private String bossIdCard;

    /**
     * No setter checks its input; null and empty strings are stored as given.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSocialCreditId(String socialCreditId) {
        this.socialCreditId = socialCreditId;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public void setBossIdCard(String bossIdCard) {
        this.bossIdCard = bossIdCard;
    }

    /**
     * DataBean declares no fields, so it keeps no reply data.
     */
    public static class DataBean implements Serializable {
    }
}
