/*
 * Deletes an app's private data areas (cache, external cache, databases, shared preferences and
 * files) or arbitrary paths, and measures and formats folder sizes. The clear methods, apart from
 * deleteDatabase, funnel into deleteRecursive, which removes a directory together with its
 * contents. getFormattedSize chains getFolderSize into formatSize to produce a label such as
 * "1.50KB".
 */
package com.pelledor.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

public class FileUtils {

    /**
     * 清除接口
     */
    //清除缓存数据
    public static void clearCache(Context context) {
        File file = context.getCacheDir();
        // The cache directory itself is deleted along with its contents, not just emptied.
        deleteRecursive(file);
    }

    //清除数据库
    public static void clearDatabases(Context context) {
        // Builds the internal-storage path from the package name instead of asking Context for it,
        // and deletes the whole directory.
        File file = new File("/data/data/"
                + context.getPackageName() + "/databases");
        deleteRecursive(file);
    }

    //清除共享配置数据
    public static void clearSharedPrefs(Context context) {
        File file = new File("/data/data/"
                + context.getPackageName() + "/shared_prefs");
        deleteRecursive(file);
    }

    //删除整个数据库文件
    public static void deleteDatabase(Context context, String databaseName) {
        // Context.deleteDatabase removes the named database file and its journal files. Its
        // boolean result is discarded here.
        context.deleteDatabase(databaseName);
    }

    //清除文件
    public static void clearFiles(Context context) {
        File file = context.getFilesDir();
        deleteRecursive(file);
    }

    //清除外部缓存数据
    public static void clearExternalCache(Context context) {
        // The external cache is touched only when storage is mounted read-write.
        // getExternalCacheDir can still return null, which deleteRecursive treats as a failed
        // delete.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File file = context.getExternalCacheDir();
            deleteRecursive(file);
        }
    }

    //清除特定路径
    public static void clearPath(String path) {
        File file = new File(path);
        deleteRecursive(file);
    }
    // 清除所有

    public static void clearAll(Context context, String... paths) {
        // Runs from caches to databases, prefs and internal files, then the caller's paths.
        // Results are not checked, so a failure in one area does not stop the next.
        clearCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        clearFiles(context);
        // A call with no varargs passes an empty array, so this check matters only when null is
        // passed explicitly.
        if (paths != null) {
            for (String path : paths) {
                clearPath(path);
            }
        }
    }

    // 递归删除文件或文件夹，返回是否删除成功

    private static boolean deleteRecursive(File file) {
        boolean flag = false;

        // Children are deleted depth-first before the directory, because File.delete fails on a
        // non-empty directory.
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(file, children[i]));
                if (!success) {
                    // The first child that fails to delete stops the walk and returns false,
                    // leaving later siblings and the parent in place.
                    return flag;
                }
            }
        }
        // Reached for plain files and for directories whose children were all deleted. A null file
        // returns false.
        flag = file != null && file.delete();
        return flag;
    }


    // 文件夹总大小（byte）

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Sums file lengths and recurses into subdirectories. Any exception, such as a null
            // listing for an unreadable folder, is printed, and the sum gathered so far is
            // returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()){
                    size = size + getFolderSize(fileList[i]);
                }
                else{
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 清空指定文件夹的内容
     */

    public static void deleteContents(String rootFolderPath, boolean keepFolder) {

        if (!TextUtils.isEmpty(rootFolderPath)) {

            try {

                File rootFolder = new File(rootFolderPath);

                // 删除该文件夹下的所有内容

                if (rootFolder.isDirectory()) {

                    File[] files = rootFolder.listFiles();

                    for (int i = 0; i < files.length; i++) {

                        // Each child is processed with keepFolder set to true, so every file and
                        // every emptied subdirectory below the root is deleted.
                        deleteContents(files[i].getAbsolutePath(), true);

                    }

                }

                // 判断是否删除该指定的文件夹

                if (keepFolder) {

                    // With keepFolder true, the root itself is removed if it is a file or is now
                    // empty. With false, only its contents go and the folder stays.
                    if (!rootFolder.isDirectory()) {

                        rootFolder.delete();

                    } else {

                        if (rootFolder.listFiles().length == 0) {

                            rootFolder.delete();

                        }

                    }

                }

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

    }


    // 把文件大小进行相应的处理(Byte/KB/MB/GB/TB)

    public static String formatSize(double size) {
        String displaySize = "0.00KB";
        double kiloByte = size / 1024;

        // Each unit is 1024 of the one below. Under 1024 the raw double is appended, so 512 gives
        // "512.0Byte".
        if (kiloByte < 1) {
            displaySize = size + "Byte";

        } else {
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Double.toString followed by setScale rounds half-up to two places: 1536 bytes is
                // 1.5 KB, shown as "1.50KB".
                BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
                displaySize = result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "KB";
            } else {
                double gigaByte = megaByte / 1024;
                if (gigaByte < 1) {
                    BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
                    displaySize = result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString() + "MB";
                } else {
                    double teraByte = gigaByte / 1024;
                    if (teraByte < 1) {
                        BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
                        displaySize = result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString() + "GB";
                    } else {
                        // At or above 1024 GB the value is shown in TB. This branch builds the
                        // BigDecimal from the double itself before rounding.
                        BigDecimal result4 = new BigDecimal(teraByte);
                        displaySize = result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString() + "TB";
                    }
                }
            }
        }
        return displaySize;

    }

    public static String getFormattedSize(File file) throws Exception {
        long size = getFolderSize(file);
        // The long size widens to double for formatSize.
        return formatSize(size);
    }
}
