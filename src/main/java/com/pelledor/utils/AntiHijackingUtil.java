/*
 * Decides whether the app is in the foreground by finding, among the running processes the
 * ActivityManager reports, the one whose name equals the package name and checking its importance;
 * a missing service, list or match gives false.
 */
package com.pelledor.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 防劫持：判断本应用是否仍在前台
 */
public class AntiHijackingUtil {

    public static boolean isAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
