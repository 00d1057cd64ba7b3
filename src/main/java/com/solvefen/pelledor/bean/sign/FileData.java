/*
 * Describes one file-list entry: path, name, size and last-modified time, plus two flags that have
 * setters but no getters. Entries sort by name, ignoring case.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class FileData implements Serializable, Comparable<FileData> {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private boolean file;

    public void setFile(boolean file) {
        this.file = file;
    }

    private long fileSize;

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    private long lastModifyTime;

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    private boolean data;

    public void setData(boolean data) {
        this.data = data;
    }

    /** 按文件名排序 */
    @Override
    public int compareTo(FileData other) {
        // String.valueOf turns a null name into "null", so sorting never throws on null. For
        // example, "b.pdf", null and "A.doc" sort as A.doc, b.pdf, null.
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }
}
