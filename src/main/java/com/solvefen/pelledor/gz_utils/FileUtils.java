/*
 * Static helpers for files under the external storage root: checking storage state, making sure a
 * directory exists under that root, and saving a bitmap as a JPEG. The root path is read once when
 * the class loads, and directory names are joined to it with the platform separator. Both
 * existence checks create the directory as a side effect.
 */
package com.solvefen.pelledor.gz_utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {

    public static final String APP_DIR_NAME = "congmingtou";

    public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 判断外部存储是否存在
     *
     * @return 是否存在
     */
    public static boolean isExternalStorageExists() {
        return Environment.getExternalStorageDirectory().exists();
    }

    /**
     * 判断文件是否存在，目录不存在时先创建
     *
     * @param dirName  目录名
     * @param fileName 文件名
     * @return true：存在；false：不存在
     */
    public static boolean isFileExists(String dirName, String fileName) {
        // Returns false only when both names are null; a null dirName on its own becomes the text
        // "null" in the path.
        if (dirName == null && fileName == null) {
            return false;
        }
        String dirRoot = externalStorageRoot + File.separator + dirName;
        File dir = new File(dirRoot);
        // The result of mkdirs is ignored here; the answer depends only on whether the file exists
        // afterwards.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dirRoot, fileName);
        boolean flag = file.exists();
        return flag;
    }

    /**
     * 判断目录是否存在，不存在时先创建
     */
    public static boolean isDirReady(String dirName) {
        if (dirName == null) {
            return false;
        }
        String dirRoot = externalStorageRoot + File.separator + dirName;
        File dir = new File(dirRoot);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Existence is checked again after mkdirs, so false means the directory is still missing
        // after the attempt to create it.
        boolean flag = dir.exists();
        return flag;
    }

    /**
     * 判断外部存储是否挂载：可读可写
     * MEDIA_MOUNTED
     *
     * @return 是否挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 保存图片，保存后回收图片
     *
     * @param backbmp  图片源
     * @param filePath 保存路径
     * @param quality  JPEG 压缩质量
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Bitmap backbmp, String filePath,
                                     int quality) {
        boolean result = false;
        // A null or already recycled bitmap returns false without touching the file.
        if (null != backbmp && !backbmp.isRecycled()) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }

                BufferedOutputStream bos;
                bos = new BufferedOutputStream(new FileOutputStream(file));
                // quality is the JPEG level from 0 to 100 that Bitmap.compress takes; for example,
                // 80 gives a smaller file than 100.
                backbmp.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                bos.flush();
                bos.close();

                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The bitmap is recycled whether or not the save worked, so callers must not draw
                // or reuse it after this call.
                if (null != backbmp && !backbmp.isRecycled())
                    backbmp.recycle();
            }
        }
        return result;
    }
}
