/*
 * One form entry whose id, title and type are fixed at construction, while content and state
 * change through setters. array, group, timeflag and moretimeflag are public fields written
 * directly.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 合同填写页的一项：序号、标题、类型，可选项array，分组group，时间标记timeflag/moretimeflag
 */
public class HomeInfo implements Serializable {

    private int id;
    private String title;
    private String type;
    private String content;
    /**
     * Starts as an empty list rather than null, so options can be added at once without a check.
     */
    public List<String> array = new ArrayList<String>();
    public String group;
    public String timeflag;
    public String moretimeflag;

    public HomeInfo(int id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * state is kept apart from content and starts null.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
