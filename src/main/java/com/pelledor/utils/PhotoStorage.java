/*
 * Helpers for photo files in two directories under EXTERNAL_STORAGE_ROOT. Paths passed to
 * fileExists, getFile and deleteFile are relative to photoDir. clearDir empties photoDir, and
 * createPhotoPath makes new file names inside it. saveBitmap2JPEG writes into jpegDir instead, and
 * isPathExists takes a full path. Both directories are public static fields shared by every
 * caller.
 */
package com.pelledor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.solvefen.pelledor.constant.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PhotoStorage {
    /**
     * This field is not final, so reassigning it changes where every photoDir-based method looks.
     */
    public static String photoDir = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";

    public static String jpegDir = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_DIR + "/";

    /**
     * Writes bitmap as photoName + ".jpeg" in jpegDir at quality 100 and replaces any existing
     * file with that name. IOExceptions are only printed.
     */
    public static void saveBitmap2JPEG(Bitmap bitmap, String photoName){
        OutputStream stream = null;
        try {
            if (!PhotoStorage.fileExists("")){
                PhotoStorage.getFile("");
            }
            File file = new File(jpegDir, photoName + ".jpeg");
            if (file.exists()) {
                file.delete();
            }
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            // The bitmap is recycled after saving, so the caller must not draw or reuse it
            // afterwards.
            if(null != bitmap && !bitmap.isRecycled()){
                bitmap.recycle();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 返回相片目录下指定路径的文件对象（不在磁盘上创建）
     * @param path 相对于相片目录的路径
     * @return file
     * @throws IOException
     */
    public static File getFile(String path) throws IOException {
        File file;
        // Only builds the File object; getFile("") names photoDir itself.
        file = new File(photoDir + path);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
        }
        return file;
    }

    /**
     * 判断相片是否存在
     */
    public static boolean fileExists(String path) {
        File file = new File(photoDir + path);
        if (!file.isFile()) {
        }
        return file.exists();
    }

    /**
     * 删除相片
     */
    public static void deleteFile(String path) {
        // Only regular files are deleted, and a directory at this path is left in place.
        File file = new File(photoDir + path);
        if (file.isFile()) {
            file.delete();
        }
        file.exists();
    }

    /**
     * 清空目录
     */
    public static void clearDir(){
        deleteDir(new File(photoDir));
    }

    /**
     * 删除目录及其中的文件和子目录
     */
    private static void deleteDir(File file){
        // File.delete removes only empty directories. For that reason children are deleted
        // depth-first before the directory itself.
        if (file == null || !file.exists() || !file.isDirectory()){
            return;
        }
        for (File sf : file.listFiles()) {
            if (sf.isFile()) {
                sf.delete();
            } else if (sf.isDirectory()){
                deleteDir(sf);
            }
        }

        file.delete();
    }

    /**
     * 判断指定路径文件是否存在
     */
    public static boolean isPathExists(String path) {
        boolean result = false;
        // new File(null) throws NullPointerException, which is caught here so a null path yields
        // false.
        try {
            if (new File(path).exists()) {
                result = true;
            }
        }catch (Exception e){
            result = false;
        }
        return result;
    }

    /**
     * 生成拍照相片的保存路径，相片目录不存在时先创建
     * @param mContext 用于提示的Activity
     * @return 相片路径，未挂载SD卡时返回null
     */
    public static String createPhotoPath(Activity mContext) {
        File pictureDir=null;
        String storeImagePath="";
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            Toast.makeText(mContext, "没有找到SD存储卡", Toast.LENGTH_SHORT).show();
            return null;
        }
        // photoDir already ends with "/", so the name is appended directly. In the branch below,
        // getAbsolutePath drops the trailing slash, which is why "/" is added there.
        storeImagePath = photoDir;
        pictureDir=new File(photoDir);
        if(pictureDir.exists()){
            // The name is the current time in milliseconds, so two calls within the same
            // millisecond return the same path.
            storeImagePath = storeImagePath + System.currentTimeMillis()+".jpg";
            return storeImagePath;
        }
        pictureDir.mkdir();//创建文件夹
        storeImagePath = pictureDir.getAbsolutePath();
        storeImagePath = storeImagePath + "/" + System.currentTimeMillis()+".jpg";
        return storeImagePath;
    }
}
