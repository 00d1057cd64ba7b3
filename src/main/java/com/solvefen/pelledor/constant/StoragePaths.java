/*
 * Gives the external storage root as a string, plus app subdirectories that start with a slash and
 * are meant to be appended to it, as in root + "/pelledor/file".
 */
package com.solvefen.pelledor.constant;

import android.os.Environment;

public class StoragePaths {
    public static String EXTERNAL_STORAGE_ROOT = "" + Environment.getExternalStorageDirectory();
    public  static String APP_DIR = "/pelledor";
    public  static String DCIM_DIR = "/DCIM";
    public  static String FILE_DIR = "/pelledor/file";
    public  static String DCIM_APP_DIR = "/DCIM/pelledor";
    public  static String WIFI_FILE_DIR = "/pelledor/wifi_file";
    public   static String DOWNLOAD_DIR = "/pelledor/download";


}
