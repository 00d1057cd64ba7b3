/*
 * Record of one user entry: id, name, phone, contact name and code. Each has a getter, and none
 * can be set through the class.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZToPublicUserInfoBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String phone;

    public String getPhone() {
        return phone;
    }

    private String organizationContactsName;

    public String getOrganizationContactsName() {
        return organizationContactsName;
    }

    private String code;

    public String getCode() {
        return code;
    }
}
