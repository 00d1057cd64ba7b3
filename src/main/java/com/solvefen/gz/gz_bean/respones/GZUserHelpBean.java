/*
 * One help entry whose title and problem content have getters only, plus a select flag the app can
 * toggle.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZUserHelpBean implements Serializable {

    /**
     * The only field with a setter; it is false by default.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String problemContent;

    public String getProblemContent() {
        return problemContent;
    }
}
