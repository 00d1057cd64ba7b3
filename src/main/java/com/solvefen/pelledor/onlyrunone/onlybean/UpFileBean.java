/*
 * Pairs a material's checkId with its local file path, both fixed at construction. Being
 * Serializable, it can be put into an Intent or Bundle.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

/**
 * 待上传的材料文件
 */
public class UpFileBean implements Serializable {

    private String checkId;
    private String filePath;

    public UpFileBean(String checkId, String filePath) {
        this.checkId = checkId;
        this.filePath = filePath;
    }

    public String getCheckId() {
        return checkId;
    }

    public String getFilePath() {
        return filePath;
    }
}
