/*
 * Carries one person's mobile, name and id card, three free-text matters and a before/after time
 * pair, all as strings. Most fields have a getter and a setter. id can only be read and
 * organizationId only written, so a caller supplies the organization and reads the id back.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class GZLicensePersonBean implements Serializable {

    private String clerkUserMobile;

    public String getClerkUserMobile() {
        return clerkUserMobile;
    }

    public void setClerkUserMobile(String clerkUserMobile) {
        this.clerkUserMobile = clerkUserMobile;
    }

    private String clerkUserName;

    public String getClerkUserName() {
        return clerkUserName;
    }

    public void setClerkUserName(String clerkUserName) {
        this.clerkUserName = clerkUserName;
    }

    private String clerkUserIdcard;

    public String getClerkUserIdcard() {
        return clerkUserIdcard;
    }

    public void setClerkUserIdcard(String clerkUserIdcard) {
        this.clerkUserIdcard = clerkUserIdcard;
    }

    /**
     * Three independent slots; each may be null when not set.
     */
    private String mattersOne;

    public String getMattersOne() {
        return mattersOne;
    }

    public void setMattersOne(String mattersOne) {
        this.mattersOne = mattersOne;
    }

    private String mattersTwo;

    public String getMattersTwo() {
        return mattersTwo;
    }

    public void setMattersTwo(String mattersTwo) {
        this.mattersTwo = mattersTwo;
    }

    private String mattersThree;

    public String getMattersThree() {
        return mattersThree;
    }

    public void setMattersThree(String mattersThree) {
        this.mattersThree = mattersThree;
    }

    /**
     * Both times are plain strings; no format, and no order between them, is checked here.
     */
    private String beforTime;

    public String getBeforTime() {
        return beforTime;
    }

    public void setBeforTime(String beforTime) {
        this.beforTime = beforTime;
    }

    private String afterTime;

    public String getAfterTime() {
        return afterTime;
    }

    public void setAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    /**
     * No setter: id only gets a value when the object's fields are filled directly, as on
     * deserialization.
     */
    private String id;

    public String getId() {
        return id;
    }

    /**
     * No getter: the value set here cannot be read back through this class.
     */
    private String organizationId;

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
