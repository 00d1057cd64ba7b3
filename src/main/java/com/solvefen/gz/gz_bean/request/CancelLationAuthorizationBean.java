/*
 * Holds values in private strings, most with setters only. handleIdentity and subprocess also have
 * getters, so callers can read them back.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class CancelLationAuthorizationBean implements Serializable {

    private String organization;

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    private String noticeChannel;

    public void setNoticeChannel(String noticeChannel) {
        this.noticeChannel = noticeChannel;
    }

    private String situation;

    public void setSituation(String situation) {
        this.situation = situation;
    }

    private String authTerm;

    public void setAuthTerm(String authTerm) {
        this.authTerm = authTerm;
    }

    private String account;

    public void setAccount(String account) {
        this.account = account;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String idCardNo;

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String handleIdentity;

    public String getHandleIdentity() {
        return handleIdentity;
    }

    /**
     * subprocess has no setter, so it is written only by reflection, such as JSON parsing, and
     * stays null otherwise.
     */
    private String subprocess;

    public String getSubprocess() {
        return subprocess;
    }

    private String cancellationType;

    public void setCancellationType(String cancellationType) {
        this.cancellationType = cancellationType;
    }

    /**
     * This setter sits apart from its getter above, but both use the same field.
     */
    public void setHandleIdentity(String handleIdentity) {
        this.handleIdentity = handleIdentity;
    }

    /**
     * Like every field here, agentUserId stays null if it is never set.
     */
    private String agentUserId;

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }
}
