/*
 * Keeps the app's login, user, mail, weather, location and version settings in one private
 * SharedPreferences file through static accessors that take a Context on every call and hold no
 * state beyond the key constants. Each setter opens the file, puts one key and commits it at once.
 * Each plain getter returns "" or 0 when the key is unset. Whole objects are stored by Java
 * serialization, with the bytes turned into an uppercase hex string by bytesToHex. They are read
 * back through hexToBytes and deserialization, and the readers return null when anything is
 * missing or fails.
 */
package com.pelledor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.solvefen.pelledor.bean.HomeBean;
import com.solvefen.pelledor.bean.LoginBean;
import com.solvefen.pelledor.bean.SavaMailBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * 数据存储调用
 */

public class PrefsHelper {

    /**
     * All keys below live in the single file named by PREFS_NAME. Every accessor opens it with
     * mode 0, which is Context.MODE_PRIVATE.
     */
    private final static String PREFS_NAME = "centre";//配置文件名称
    private final static String KEY_HAS_LOGINED = "hasLogined";//是否登陆
    private final static String KEY_USER_INFO = "userinfo";//用户基本信息
    private final static String KEY_TXBH = "txbh";//通行码
    private final static String KEY_NAME = "name";
    private final static String KEY_LOGIN_TIME = "logintime";//登陆时间
    private final static String KEY_NAME_LIST = "namelist";
    private final static String KEY_HOME_INFO = "homeinfo";//首页信息
    private final static String KEY_MAIL_USER = "mailuser";//邮箱账号
    private final static String KEY_MAIL_PWD = "mailpwd";//邮箱密码
    private final static String KEY_MAIL_HOST = "mailhost";//邮箱服务商
    private final static String KEY_VERSIONS = "versions";//版本
    private final static String KEY_CLIENT_ID = "clientID";//客户端id
    private final static String KEY_WEATHER_WD = "weatherwd";//温度
    private final static String KEY_WEATHER_PNG = "weatherpng";//天气现象
    private final static String KEY_ADDRESS = "address";//地址
    private final static String KEY_PROVINCE = "province";//地区
    private final static String KEY_ENT_NAME = "entname";//企业名称
    private final static String KEY_SMAIL = "smail";//保存的邮箱信息
    private final static String KEY_LOC_TEST = "loctest";//位置标识
    private final static String KEY_SEND_USER = "senduser";//发信人

    /**
     * Stores an int rather than a boolean. getHasLogined returns 0 when the key was never written,
     * so an unwritten key cannot be told apart from an explicit 0.
     */
    public static void setHasLogined(Context context, int boo){//是否登陆
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putInt(KEY_HAS_LOGINED, boo);
        // commit() writes to disk synchronously on the calling thread, and its success flag is
        // discarded. Every setter below follows this same open, put and commit pattern, one key
        // per call.
        editor.commit();
    }

    public static int getHasLogined(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getInt(KEY_HAS_LOGINED, 0);
    }

    public static void setTxbh(Context context, String txbh){//通行码
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_TXBH, txbh);
        editor.commit();
    }

    /**
     * The String getters return the empty string, not null, when the key is absent.
     */
    public static String getSendUser(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_SEND_USER, "");
    }

    /**
     * The value is stored under KEY_SEND_USER whatever the parameter is called; the other setters
     * that share this parameter name likewise write to their own key.
     */
    public static void setSendUser(Context context, String txbh){//发信人
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_SEND_USER, txbh);
        editor.commit();
    }

    public static String getWeatherWd(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_WEATHER_WD, "");
    }

    public static void setWeatherWd(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_WEATHER_WD, txbh);
        editor.commit();
    }

    public static String getEntName(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_ENT_NAME, "");
    }

    public static void setEntName(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_ENT_NAME, txbh);
        editor.commit();
    }

    public static String getAddress(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_ADDRESS, "");
    }

    public static void setAddress(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_ADDRESS, txbh);
        editor.commit();
    }

    public static String getProvince(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_PROVINCE, "");
    }

    public static void setProvince(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_PROVINCE, txbh);
        editor.commit();
    }

    public static String getWeatherPng(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_WEATHER_PNG, "");
    }

    public static void setWeatherPng(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_WEATHER_PNG, txbh);
        editor.commit();
    }

    public static String getLoginTime(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_LOGIN_TIME, "");
    }

    public static void setLoginTime(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_LOGIN_TIME, txbh);
        editor.commit();
    }

    public static String getLocTest(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_LOC_TEST, "");
    }

    public static void setLocTest(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_LOC_TEST, txbh);
        editor.commit();
    }

    public static String getTxbh(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_TXBH, "");
    }

    public static void setName(Context context, String name){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_NAME, name);
        editor.commit();
    }

    public static String getClientId(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_CLIENT_ID, "");
    }

    public static void setClientId(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_CLIENT_ID, txbh);
        editor.commit();
    }

    public static String getVersions(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_VERSIONS, "");
    }

    public static void setVersions(Context context, String txbh){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_VERSIONS, txbh);
        editor.commit();
    }

    public static String getName(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_NAME, "");
    }

    public static void setMailUser(Context context, String userid){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_MAIL_USER, userid);
        editor.commit();
    }

    public static String getMailUser(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_MAIL_USER, "");
    }

    public static void setMailPwd(Context context, String userid){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_MAIL_PWD, userid);
        editor.commit();
    }

    public static String getMailPwd(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_MAIL_PWD, "");
    }

    public static void setMailHost(Context context, String userid){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        Editor editor = settings.edit();
        editor.putString(KEY_MAIL_HOST, userid);
        editor.commit();
    }

    public static String getMailHost(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        return settings.getString(KEY_MAIL_HOST, "");
    }

    /**
     * Serializes obj and stores it as hex, because SharedPreferences cannot hold raw bytes. Each
     * byte becomes two characters, so a 300-byte stream is stored as 600 characters. obj and
     * everything it references must be Serializable, or writeObject throws an IOException that is
     * printed and nothing is written. getUserInfo reads this key back as a LoginBean.
     */
    public static void saveUserInfo(Context context, Object obj){
        try {
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
            Editor editor = settings.edit();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(obj);
            byte[] data = bo.toByteArray();
            // The stored string is never empty, because the ObjectOutputStream constructor always
            // writes a stream header into bo.
            editor.putString(KEY_USER_INFO, bytesToHex(data));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same encoding as saveUserInfo, under KEY_HOME_INFO. getHomeData casts the result to
     * HomeBean.DataBean, so the object saved here must be of that type, or the cast there throws
     * an uncaught ClassCastException.
     */
    public static void saveHomeInfo(Context context, Object obj){
        try {
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
            Editor editor = settings.edit();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(obj);
            byte[] data = bo.toByteArray();
            editor.putString(KEY_HOME_INFO, bytesToHex(data));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same encoding, under KEY_SMAIL. getMailInfo casts the result to SavaMailBean, so callers
     * must save that type.
     */
    public static void saveMailInfo(Context context, Object obj){
        try {
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
            Editor editor = settings.edit();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(obj);
            byte[] data = bo.toByteArray();
            editor.putString(KEY_SMAIL, bytesToHex(data));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses saveMailInfo by turning the hex string into bytes and the bytes into an object.
     * Returns null when the key is missing, when its value is empty, or when deserialization fails
     * with an I/O error, a corrupted stream or a class not present in this build, so callers must
     * handle null.
     */
    public static SavaMailBean getMailInfo(Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
            if(settings.contains(KEY_SMAIL)){
                String userStr = settings.getString(KEY_SMAIL, "");
                if(TextUtils.isEmpty(userStr)){
                    return null;
                }
                byte[] mByte = hexToBytes(userStr);
                ByteArrayInputStream bis = new ByteArrayInputStream(mByte);
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (SavaMailBean) ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same decoding as getMailInfo, for KEY_HOME_INFO. Yields the HomeBean.DataBean saved by
     * saveHomeInfo, or null.
     */
    public static HomeBean.DataBean getHomeData(Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
            if(settings.contains(KEY_HOME_INFO)){
                String userStr = settings.getString(KEY_HOME_INFO, "");
                if(TextUtils.isEmpty(userStr)){
                    return null;
                }
                byte[] mByte = hexToBytes(userStr);
                ByteArrayInputStream bis = new ByteArrayInputStream(mByte);
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (HomeBean.DataBean) ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns each byte into exactly two uppercase hex digits, so the output is twice the input
     * length. Null input gives null and an empty array gives "". Example: the byte -1 is masked
     * with 0xFF to 255, giving "ff" and then "FF". The byte 10 gives "a", which is shorter than
     * two characters, so a 0 is appended first to form "0A".
     */
    public static String bytesToHex(byte[] b) {
        String hexstr = null;
        if (b == null) {
            return null;
        } else if (b.length == 0) {
            return "";
        } else {
            // Capacity starts at the byte count and grows as needed to twice that.
            StringBuffer buf = new StringBuffer(b.length);
            for (int i = 0; i < b.length; i++) {
                int value = (((int) b[i]) & 0xFF);
                String hexs = Integer.toHexString(value);
                if(hexs.length() < 2){
                    buf.append(0);
                }
                buf.append(hexs.toUpperCase());
            }
            hexstr = buf.toString();
        }
        return hexstr;
    }

    /**
     * Reads back what saveUserInfo stored, as a LoginBean. Returns null on a missing or empty key
     * or on any deserialization failure, just as getMailInfo does.
     */
    public static LoginBean getUserInfo(Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
            if(settings.contains(KEY_USER_INFO)){
                String userStr = settings.getString(KEY_USER_INFO, "");
                if(TextUtils.isEmpty(userStr)){
                    return null;
                }
                byte[] mByte = hexToBytes(userStr);
                ByteArrayInputStream bis = new ByteArrayInputStream(mByte);
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (LoginBean) ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inverse of bytesToHex. The input is uppercased and trimmed, so lowercase digits and
     * surrounding whitespace are accepted. An odd length, or any character outside 0-9 and A-F,
     * yields null instead of a partial array. Each pair of characters forms one byte as high*16 +
     * low.
     */
    public static byte[] hexToBytes(String hexString) {
        hexString = hexString.toUpperCase().trim();
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i++) {
            int int_ch1;
            char hex_char1 = hexString.charAt(i);
            if (hex_char1 >= '0' && hex_char1 <= '9') {
                // '0' is 48, so subtracting 48 maps the digits to 0-9. 'A' is 65, so subtracting
                // 55 maps A-F to 10-15.
                int_ch1 = (hex_char1 - 48) * 16;
            } else if (hex_char1 >= 'A' && hex_char1 <= 'F') {
                int_ch1 = (hex_char1 - 55) * 16;
            } else {
                return null;
            }
            // The index advances twice per pair and reaches the second character here. The
            // odd-length check above guarantees that this character exists.
            i++;
            char hex_char2 = hexString.charAt(i);
            int int_ch2;
            if (hex_char2 >= '0' && hex_char2 <= '9') {
                int_ch2 = hex_char2 - 48;
            } else if (hex_char2 >= 'A' && hex_char2 <= 'F') {
                int_ch2 = hex_char2 - 55;
            } else {
                return null;
            }
            // i is now odd, so i / 2 is the pair index: i=1 gives 0 and i=3 gives 1. Example: "FF"
            // gives 240 + 15 = 255, which the byte cast stores as -1.
            retData[i / 2] = (byte) (int_ch2 + int_ch1);
        }
        return retData;
    }

}
