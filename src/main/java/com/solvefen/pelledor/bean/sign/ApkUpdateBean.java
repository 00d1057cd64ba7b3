package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

/**
 * Getter-only holder for the update notes text of an app update.
 */
public class ApkUpdateBean implements Serializable {

    private String updateContent;

    public String getUpdateContent() {
        return updateContent;
    }
}
