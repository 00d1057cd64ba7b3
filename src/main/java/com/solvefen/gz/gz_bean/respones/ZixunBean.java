/*
 * Exposes a title, reply content, creation time and department through getters. The class has no
 * setters, so its own code never assigns these strings.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class ZixunBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    private String replyContent;

    public String getReplyContent() {
        return replyContent;
    }

    private String createdTime;

    public String getCreatedTime() {
        return createdTime;
    }

    private String department;

    public String getDepartment() {
        return department;
    }
}
