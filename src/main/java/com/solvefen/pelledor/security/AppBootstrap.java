/*
 * Lazily created process-wide singleton holding two ints that other code sets and reads.
 * getInstance is synchronized, so concurrent first calls share one instance. Both fields read 0
 * until set.
 */
package com.solvefen.pelledor.security;

/**
 * 应用启动状态：打开方式 openType，设备安全状态 status（-1 表示设备存在安全风险）
 */
public class AppBootstrap {

    private static AppBootstrap instance;
    private int openType;
    private int status;

    public static synchronized AppBootstrap getInstance() {
        if (instance == null) {
            instance = new AppBootstrap();
        }
        return instance;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
