/*
 * Serializable holder for a mail recipient's display name and address. Both are plain fields with
 * no checks, so either may be null.
 */
package com.solvefen.pelledor.bean;

import java.io.Serializable;

/**
 * 邮件收件人
 */
public class Email implements Serializable {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
