/*
 * Throttles clicks across the whole app. Every call records the current time, so a call returns
 * true only when at least 1000 ms have passed since the previous call.
 */
package com.pelledor.utils;

/**
 * 防止用户短时间内多次点击
 */
public class ClickThrottle {

    private static long lastClickTime;
    // 间隔
    private static final int MIN_INTERVAL_MS = 1000;

    public static boolean isIntervalElapsed() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        lastClickTime = time;
        return interval >= MIN_INTERVAL_MS;
    }
}
