/*
 * Wipes app storage: clearCache empties the internal and external cache directories; clearAppData
 * also deletes each database and empties the files directory, keeping the directories themselves.
 */
package com.pelledor.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的缓存与数据文件
 */
public class AppDataCleaner {

    private static AppDataCleaner instance;

    public static synchronized AppDataCleaner getInstance() {
        if (instance == null) {
            instance = new AppDataCleaner();
        }
        return instance;
    }

    /** 清除内部与外部缓存目录 */
    public void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /** 清除缓存、数据库与文件目录 */
    public void clearAppData(Context context) {
        clearCache(context);
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
        deleteChildren(context.getFilesDir());
    }

    /**
     * Depth-first so a subdirectory is emptied before its own delete, which fails on a non-empty
     * directory; delete results are ignored, and a null or unreadable dir returns quietly.
     */
    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteChildren(f);
            }
            f.delete();
        }
    }
}
