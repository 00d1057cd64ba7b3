/*
 * Carries one local tax record as five Strings: id, taxLocalName, taxLocalAddress, taxLocalTel and
 * taxLocalDel. Each field has a getter and setter that pass the value through unchanged, with no
 * validation or defaults. Every field is therefore null until it is set, and callers must
 * null-check before using any of them.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZTaxLocalAddrBean implements Serializable {

    private String   id;
    private String   taxLocalName;
    private String   taxLocalAddress;
    private String   taxLocalTel;
    private String taxLocalDel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaxLocalName() {
        return taxLocalName;
    }

    public void setTaxLocalName(String taxLocalName) {
        this.taxLocalName = taxLocalName;
    }

    public String getTaxLocalAddress() {
        return taxLocalAddress;
    }

    public void setTaxLocalAddress(String taxLocalAddress) {
        this.taxLocalAddress = taxLocalAddress;
    }

    public String getTaxLocalTel() {
        return taxLocalTel;
    }

    public void setTaxLocalTel(String taxLocalTel) {
        this.taxLocalTel = taxLocalTel;
    }

    public String getTaxLocalDel() {
        return taxLocalDel;
    }

    public void setTaxLocalDel(String taxLocalDel) {
        this.taxLocalDel = taxLocalDel;
    }

}
