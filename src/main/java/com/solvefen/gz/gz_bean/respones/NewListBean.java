/*
 * One list entry whose title, intro, content, id, creation time and read flag have getters only,
 * plus an int delFlag that can also be set.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class NewListBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    private String content;

    public String getContent() {
        return content;
    }

    private String id;

    public String getId() {
        return id;
    }

    /**
     * The only field with a setter; as an int it reads 0 when absent.
     */
    private int delFlag;

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    private String intro;

    public String getIntro() {
        return intro;
    }

    private String createdTime;

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * The read flag is a string, unlike the int delFlag, so compare it as text.
     */
    private String readFlag;

    public String getReadFlag() {
        return readFlag;
    }
}
