/*
 * Organization entry with a name and id, which callers can only read through getters.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

public class JiguanData implements Serializable {

    private String orgName;

    public String getOrgName() {
        return orgName;
    }

    private String id;

    public String getId() {
        return id;
    }
}
