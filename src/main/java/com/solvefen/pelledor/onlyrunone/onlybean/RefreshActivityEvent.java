/*
 * Both values are fixed in the constructor and have no setters, so a receiver reads exactly what
 * the sender posted.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

/**
 * EventBus事件：某项材料（checkId）已生成文件filePath
 */
public class RefreshActivityEvent {

    private String checkId;
    private String filePath;

    public RefreshActivityEvent(String checkId, String filePath) {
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
