/*
 * Keeps login-related values in the file named after the package plus "_preferences", the same
 * name Android uses for default shared preferences. One lazily created instance is shared through
 * getInstance. Each setter opens its own editor and applies asynchronously, and getters return "",
 * false or 0 when a key is absent.
 */
package com.pelledor.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPreferences {

	private static final String KEY_LOGIN_NAME = "loginName";
	private static final String KEY_USER_NAME = "userName";
	private static final String KEY_PASSWORD = "password";
	private static final String KEY_USER_PIC = "userPic";
	private static final String KEY_IS_SAVE_PWD = "isSavePwd";
	private static final String KEY_TOKEN = "token";
	private static final String KEY_SIGN_TOKEN = "signtoken";
	private static final String KEY_IMEI = "imei";
	private static final String KEY_MTYPE = "mtype";
	private static final String KEY_OPENCV = "opencv";

	/**
	 * Created on the first getInstance call and kept for the rest of the process.
	 */
	private static LoginPreferences instance = null;
	private SharedPreferences prefs;

	private String prefsName = "";

	/**
	 * Public, so code may also build separate instances; they all read the same file because its
	 * name depends only on the package.
	 */
	public LoginPreferences(Context contex) {
		this.prefsName = contex.getPackageName() + "_preferences";
		prefs = contex.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	/**
	 * synchronized so two threads cannot both see null and create two instances; only the first
	 * caller's context is used, and later contexts are ignored.
	 */
	public static synchronized LoginPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new LoginPreferences(context);
		}
		return instance;
	}

	public String getLoginName() {
		return prefs.getString(KEY_LOGIN_NAME, "");
	}

	public void setLoginName(String loginName) {
		// A fresh editor per call, unlike the shared editor in AppPreferences; apply returns
		// before the disk write finishes.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_LOGIN_NAME, loginName);
		editor.apply();
	}

	public String getUserName() {
		return prefs.getString(KEY_USER_NAME, "");
	}

	public void setUserName(String userName) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_USER_NAME, userName);
		editor.apply();
	}

	public String getPassword() {
		return prefs.getString(KEY_PASSWORD, "");
	}

	public void setPassword(String password) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_PASSWORD, password);
		editor.apply();
	}

	public String getUserPic() {
		return prefs.getString(KEY_USER_PIC, "");
	}

	public void setUserPic(String picUrl) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_USER_PIC, picUrl);
		editor.apply();
	}

	public boolean isSavePwd() {
		// The Boolean.valueOf wrapper is unboxed again on return, so the result is the stored flag
		// or false.
		return Boolean.valueOf(prefs.getBoolean(KEY_IS_SAVE_PWD, false));
	}

	/**
	 * A null savePwd throws NullPointerException when unboxed for putBoolean.
	 */
	public void setSavePwd(Boolean savePwd) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(KEY_IS_SAVE_PWD, savePwd);
		editor.apply();
	}

	public String getToken() {
		return prefs.getString(KEY_TOKEN, "");
	}

	public void setToken(String token) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_TOKEN, token);
		editor.apply();
	}
	
	public String getSignToken() {
		return prefs.getString(KEY_SIGN_TOKEN, "");
	}

	public void setSignToken(String token) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_SIGN_TOKEN, token);
		editor.apply();
	}

	public String getImei() {
		return prefs.getString(KEY_IMEI, "");
	}

	public void setImei(String imei) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_IMEI, imei);
		editor.apply();
	}

	public String getMtype() {
		return prefs.getString(KEY_MTYPE, "");
	}

	public void setMtype(String mtype) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_MTYPE, mtype);
		editor.apply();
	}

	public int getOpencv() {
		// Returns 0 when never stored.
		return prefs.getInt(KEY_OPENCV, 0);
	}

	public void setOpencv(int opencv) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(KEY_OPENCV, opencv);
		editor.apply();
	}
}
