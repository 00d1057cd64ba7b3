/*
 * Holds one selectable row: a selection flag plus a name, unit name, legal-person name and ID
 * code. Only the flag and the name can be read back.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class StockEntBean implements Serializable {

    /**
     * A primitive boolean, so a new instance starts unselected.
     */
    private boolean selcete;

    public boolean isSelcete() {
        return selcete;
    }

    public void setSelcete(boolean selcete) {
        this.selcete = selcete;
    }

    /**
     * This class has no setter for name, so code here never assigns it.
     */
    private String name;

    public String getName() {
        return name;
    }

    private String unitName;

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    private String legalName;

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    private String legalIdCode;

    public void setLegalIdCode(String legalIdCode) {
        this.legalIdCode = legalIdCode;
    }
}
