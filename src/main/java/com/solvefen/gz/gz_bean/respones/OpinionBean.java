package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

/**
 * One user opinion (feedback) sent to userOpinion.
 */
public class OpinionBean implements Serializable {
    /**
     * content is stored as given and stays null until setContent is called.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
