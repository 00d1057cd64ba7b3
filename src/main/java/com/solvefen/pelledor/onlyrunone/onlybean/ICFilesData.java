/*
 * One document in the ICFilesActivity list. checkId identifies it and name is the label
 * FilesAdapter shows; both are mutable strings.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

public class ICFilesData implements Serializable {

    private String checkId;

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
