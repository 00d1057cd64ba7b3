/*
 * Holds a user's submitted item: name, a name flag, area, phone, department, title, content, a
 * code, a type and the user id. All are strings with setters and no getters, so the class only
 * collects values.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class UserProblemBean implements Serializable {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String nameFlag;

    public void setNameFlag(String nameFlag) {
        this.nameFlag = nameFlag;
    }

    private String areaName;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String department;

    public void setDepartment(String department) {
        this.department = department;
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Like the other fields, it stays null unless its setter runs; nothing here checks for empty
     * or missing values.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
