package com.solvefen.gz.gz_bean;

import java.io.Serializable;

/**
 * A picked image: its local path, the file id the upload returned (url), and idIndex -1 for the
 * trailing "add" cell.
 */
public class GZImageBean implements Serializable {

    private String path;
    private String url;
    /**
     * An int defaults to 0, so only an explicit setIdIndex(-1) marks the add cell.
     */
    private int idIndex;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIdIndex() {
        return idIndex;
    }

    public void setIdIndex(int idIndex) {
        this.idIndex = idIndex;
    }
}
