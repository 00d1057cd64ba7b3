/*
 * Two status strings, one named for the business and one for the button, readable only through
 * getters.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

public class ProcessData implements Serializable {

    private String businessStatus;

    public String getBusinessStatus() {
        return businessStatus;
    }

    private String buttonStatus;

    public String getButtonStatus() {
        return buttonStatus;
    }
}
