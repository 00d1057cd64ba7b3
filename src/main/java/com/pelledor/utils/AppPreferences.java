/*
 * Keeps the app's session, login and profile values in one private SharedPreferences file. Static
 * setters and getters all share the static prefs and editor fields. initPreferences must run
 * before any other accessor, because until then both fields are null and every call throws
 * NullPointerException. Setters write with apply, so the in-memory value is visible at once while
 * the disk write happens in the background. A null string removes its key, which is how clearAll,
 * clearLoginInfo and clearLoginData reset values to their getter defaults. A login user object is
 * kept apart from all this: saveLoginUser serializes it, hex-encodes it through bytesToHex and
 * writes it to a second preferences file, and loadLoginUser reverses those steps.
 */
package com.pelledor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class AppPreferences {

	/**
	 * Name of the file opened by initPreferences; saveLoginUser and loadLoginUser use a different
	 * file, so clearing values here leaves the serialized login user in place.
	 */
	private static final String PREFS_NAME = "pelledor";
	/**
	 * Set only by initPreferences; every getter reads through it, and it stays null until that
	 * call.
	 */
	private static SharedPreferences prefs;
	/**
	 * One editor shared by every setter; each apply commits all puts pending on this editor, so a
	 * put from one setter is saved by whichever apply runs next.
	 */
	private static SharedPreferences.Editor editor;
	/**
	 * Each key string is the name stored in the preferences file; changing one leaves values saved
	 * under the old name unreachable through these accessors.
	 */
	private static final String KEY_CLIENT_ID = "key_clientid";
	private static final String KEY_FIRST_OPEN = "first_open";
	private static final String KEY_TOKEN = "token";
	private static final String KEY_USER_ID = "user_id";
	private static final String KEY_LOGIN_USER_INFO = "loginuser_info";
	private static final String KEY_HAS_SIGN_PSD = "has_sign_psd";
	private static final String KEY_HAS_LOGIN_PSD = "has_login_psd";
	private static final String KEY_LOGIN_USER_NAME = "login_user_name";
	private static final String KEY_LOGIN_USER_PWD = "login_user_pwd";
	private static final String KEY_IS_CLEAR_USER_LOGOUT = "is_clear_user_loginout";// 注销登录时是否清除用户名
	private static final String KEY_IS_CLEAR_PWD_LOGOUT = "is_clear_pwd_loginout";// 注销登录时是否清除密码
	private static final String KEY_LOGIN_TOKEN_TIMES = "login_token_times";// 登陆使用token次数
	private static final String KEY_UPDATE_TOKEN = "update_token";// 是否需要更新缓存token的标志
	private static final String KEY_GZ_USER_PHONE = "gz_user_phone";// 个制用户手机
	private static final String KEY_GZ_USER_TYPE = "gz_user_type";// 个制用户类型
	private static final String KEY_GZ_APP_ID = "gz_appid";// 个制用户在各业务ID
	private static final String KEY_GZ_USER_NAME = "gz_user_name";// 个制用户姓名
	private static final String KEY_GZ_IS_REAL = "gz_isreal";// 个制用户是否实名:审核状态
	private static final String KEY_GZ_PROCESS_ID = "gz_processid";// processId
	private static final String KEY_IS_AGENT = "IS_DAILIREN";// 是否是代理人
	private static final String KEY_GZ_SHOW_OR_HINIT = "gz_showorhinit";// 用户实名或开通状态
	private static final String KEY_IS_BRANCH = "IS_BRANCH";// 是否是分支启动
	private static final String KEY_LEGAL_PERSON_MOBILE = "farenmobile";// 法人手机号
	private static final String KEY_PICK_UP_TYPE = "pickuptype";// 法人领取介质方式
	private static final String KEY_ORG_NAME = "orgName";// 法人机构名称
	private static final String KEY_EMAIL = "Emaile";// 用户邮箱
	private static final String KEY_VERSION = "banben";// 版本升级地址
	private static final String KEY_OPERATOR_TYPE = "operatorType";// 法人的单位性质标识
	private static final String KEY_FACE_LOGIN = "faceLogin";// 人脸验证登录
	private static final String KEY_FACE_SIGN = "faceSign";// 人脸验证签章
	private static final String KEY_SWITCH_USER = "switchUser";// 用户是否切换
	private static final String KEY_FRONT_ID_CARD_IMG = "front_IdCard_Img";//身份证正面
	private static final String KEY_BACK_ID_CARD_IMG = "back_IdCard_Img";//身份证反面
	private static final String KEY_ID_CARD_DATA = "idcard_data";//身份证

	private static final String KEY_SUB_PROCESS_BEAN = "sub_process_bean";//法人资料与流程id集合
	private static final String KEY_EXPIRY_DATE = "expiry_date";//身份证有效期
	private static final String KEY_PERSONAL_USER = "personal_user";//是否个人用户
	private static final String KEY_NEED_LOGIN = "need_login";//是否需要重新登录
	private static final String KEY_IS_BINDER_OK = "is_binder_ok";//是否已绑定
	private static final String KEY_TOKEN_CHECK = "token_check";//是否检查token时效
	private static final String KEY_NEW_VERSION_NAME = "new_version_name";//服务器最新版本名

	/**
	 * Resets the stored session and profile; each null string removes its key, so the matching
	 * getter then returns "". The face flags are written as 0 rather than removed, so after
	 * clearAll getFaceSign returns 0, not its unset default of -1. Keys it does not touch survive,
	 * such as the client id, the first-open flag, the email, the switch-user flag and the
	 * token-use count.
	 */
	public static void clearAll() {
		setToken(null);
		setUserId(null);
		setGzAppId(null);
		setLoginUserName(null);
		setLoginUserPwd(null);
		setGzUserPhone(null);
		setGzUserType(null);
		setGzUserName(null);
		setGzIsReal(null);
		setGzProcessId(null);
		setGzUserPhone(null);
		setGzShowOrHinit(null);
		setPickUpType(null);
		setHasSignPsd(null);
		setOrgName(null);
		setVersion(null);
		setOperatorType(null);
		setFaceSign(0);
		setFaceLogin(0);
		setFrontIdCardImg(null);
		setBackIdCardImg(null);
		setIdCardData((String)null);
	}
	/**
	 * 存入信息
	 *
	 * @param data
	 */
	public static void setIdCardData(String data){
		editor.putString(KEY_ID_CARD_DATA, data).apply();
	}
	/**
	 * 得到保存的信息
	 *
	 * @return
	 */
	public static String getIdCardData(){
		// Returns "" both when nothing was stored and after setIdCardData(null), so callers cannot
		// tell the two cases apart.
		return prefs.getString(KEY_ID_CARD_DATA, "");
	}
	/**
	 * 存入信息
	 *
	 * @param data
	 */
	public static void setSubProcessBean(String data){
		editor.putString(KEY_SUB_PROCESS_BEAN, data).apply();
	}
	/**
	 * 得到保存的信息
	 *
	 * @return
	 */
	public static String getSubProcessBean(){
		return prefs.getString(KEY_SUB_PROCESS_BEAN, "");
	}
	/**
	 * 更换过账号的标记
	 *
	 * @param flag
	 */
	public static void setSwitchUser(boolean flag) {
		editor.putBoolean(KEY_SWITCH_USER, flag).apply();
	}

	/**
	 * 返回是否更换过用户
	 *
	 * @return
	 */
	public static boolean isSwitchUser() {
		// Defaults to false when the flag was never stored.
		return prefs.getBoolean(KEY_SWITCH_USER, false);
	}

	/**
	 * 得到人脸验证签章状态
	 *
	 * @return
	 */
	public static int getFaceSign() {
		// The -1 default appears only when the key has never been written, since clearAll stores 0
		// instead of removing it.
		return prefs.getInt(KEY_FACE_SIGN, -1);
	}

	/**
	 * 设置人脸验证签章状态
	 *
	 * @param flag
	 */
	public static void setFaceSign(int flag) {
		// Put then apply on the shared editor; the effect is the same as the chained form used by
		// the string setters.
		editor.putInt(KEY_FACE_SIGN, flag);
		editor.apply();
	}

	/**
	 * 得到人脸验证登录状态
	 *
	 * @return
	 */
	public static int getFaceLogin() {
		// Uses -1 as its never-written default, the same as getFaceSign.
		return prefs.getInt(KEY_FACE_LOGIN, -1);
	}

	/**
	 * 设置人脸验证登录状态
	 *
	 * @param flag
	 */
	public static void setFaceLogin(int flag) {
		editor.putInt(KEY_FACE_LOGIN, flag);
		editor.apply();
	}

	/**
	 * 存入版本升级地址
	 *
	 * @param path
	 */
	public static void setVersion(String path) {
		editor.putString(KEY_VERSION, path).apply();
	}

	/**
	 * 得到版本升级地址
	 *
	 * @return
	 */
	public static String getVersion() {

		return prefs.getString(KEY_VERSION, "");
	}
	/**
	 * 设置身份证正面
	 *
	 * @param path
	 *            身份证正面
	 */
	public static void setFrontIdCardImg(String path) {
		editor.putString(KEY_FRONT_ID_CARD_IMG, path).apply();
	}

	/**
	 * 返回身份证正面
	 *
	 * @return
	 */
	public static String getFrontIdCardImg() {
		return prefs.getString(KEY_FRONT_ID_CARD_IMG, "");
	}

	/**
	 * 设置身份证反面
	 *
	 * @param path
	 *            设置身份证反面
	 */
	public static void setBackIdCardImg(String path) {
		editor.putString(KEY_BACK_ID_CARD_IMG, path).apply();
	}

	/**
	 * 返回身份证反面
	 *
	 * @return
	 */
	public static String getBackIdCardImg() {
		return prefs.getString(KEY_BACK_ID_CARD_IMG, "");
	}
	/**
	 * 存入用户邮箱
	 *
	 * @param path
	 */
	public static void setEmail(String path) {
		editor.putString(KEY_EMAIL, path).apply();
	}

	/**
	 * 得到用户邮箱
	 *
	 * @return
	 */
	public static String getEmail() {

		return prefs.getString(KEY_EMAIL, "");
	}

	/**
	 * 存入用户机构名称
	 *
	 * @param orgName
	 */
	public static void setOrgName(String orgName) {
		editor.putString(KEY_ORG_NAME, orgName).apply();
	}

	/**
	 * 得到用户机构
	 *
	 * @return
	 */
	public static String getOrgName() {

		return prefs.getString(KEY_ORG_NAME, "");
	}

	/**
	 * 存入用户领取介质
	 *
	 * @param pickUpType
	 */
	public static void setPickUpType(String pickUpType) {
		editor.putString(KEY_PICK_UP_TYPE, pickUpType).apply();
	}

	/**
	 * 得到法人领取介质方式
	 *
	 * @return
	 */
	public static String getPickUpType() {
		return prefs.getString(KEY_PICK_UP_TYPE, "");
	}

	/**
	 * 存入用户实名或开通状态
	 *
	 * @param status
	 */
	public static void setGzShowOrHinit(String status) {
		editor.putString(KEY_GZ_SHOW_OR_HINIT, status).apply();
	}

	/**
	 * 得到用户实名或开通状态
	 *
	 * @return
	 */
	public static String getGzShowOrHinit() {

		return prefs.getString(KEY_GZ_SHOW_OR_HINIT, "");
	}

	/**
	 * 存入用户类别
	 *
	 * @param operatorType
	 */
	public static void setOperatorType(String operatorType) {
		editor.putString(KEY_OPERATOR_TYPE, operatorType).apply();
	}

	/**
	 * 得到用户类别
	 *
	 * @return
	 */
	public static String getOperatorType() {
		return prefs.getString(KEY_OPERATOR_TYPE, "");
	}

	/**
	 * 保存首次进入的标记
	 *
	 * @param flag
	 */
	public static void setFirstOpen(boolean flag) {
		editor.putBoolean(KEY_FIRST_OPEN, flag).apply();
	}

	/**
	 * 返回是否首次进入
	 *
	 * @return
	 */
	public static boolean isFirstOpen() {
		// Defaults to true, so a fresh install reports a first open until setFirstOpen(false) has
		// been stored.
		return prefs.getBoolean(KEY_FIRST_OPEN, true);
	}

	/**
	 * 设置用户实名或开通状态
	 *
	 * @param state
	 */
	public static void setShowOrHinitState(String state) {
		// Writes the same key as setGzShowOrHinit, so either setter overwrites the other and
		// either getter reads the latest value.
		editor.putString(KEY_GZ_SHOW_OR_HINIT, state).apply();
	}

	/**
	 * 返回用户状态
	 *
	 * @return
	 */
	public static String getShowOrHinitState() {
		return prefs.getString(KEY_GZ_SHOW_OR_HINIT, "");
	}

	/**
	 * 设置是否分支启动
	 *
	 * @param flag
	 */
	public static void setBranch(boolean flag) {
		editor.putBoolean(KEY_IS_BRANCH, flag).apply();
	}

	/**
	 * 返回是否分支启动
	 *
	 * @return
	 */
	public static boolean isBranch() {
		// Defaults to true when the flag was never stored.
		return prefs.getBoolean(KEY_IS_BRANCH, true);
	}

	/**
	 * 保存processId
	 *
	 * @param processId
	 */
	public static void setGzProcessId(String processId) {
		editor.putString(KEY_GZ_PROCESS_ID, processId).apply();
	}

	/**
	 * 返回个制ProcessId
	 *
	 * @return
	 */
	public static String getGzProcessId() {
		return prefs.getString(KEY_GZ_PROCESS_ID, "");
	}

	/**
	 * 保存用户是否实名
	 *
	 * @param isreal
	 */
	public static void setGzIsReal(String isreal) {
		editor.putString(KEY_GZ_IS_REAL, isreal).apply();
	}

	/**
	 * 返回用户是否实名
	 *
	 * @return
	 */
	public static String getGzIsReal() {
		return prefs.getString(KEY_GZ_IS_REAL, "");
	}

	/**
	 * 保存用户手机号
	 *
	 * @param phone
	 */
	public static void setGzUserPhone(String phone) {
		editor.putString(KEY_GZ_USER_PHONE, phone).apply();
	}

	/**
	 * 返回用户手机号
	 *
	 * @return
	 */
	public static String getGzUserPhone() {
		return prefs.getString(KEY_GZ_USER_PHONE, "");
	}

	/**
	 * 保存用户姓名
	 *
	 * @param name
	 */
	public static void setGzUserName(String name) {
		editor.putString(KEY_GZ_USER_NAME, name).apply();
	}

	/**
	 * 返回用户姓名
	 *
	 * @return
	 */
	public static String getGzUserName() {
		return prefs.getString(KEY_GZ_USER_NAME, "");
	}

	/**
	 * 保存用户类型
	 *
	 * @param type
	 */
	public static void setGzUserType(String type) {
		editor.putString(KEY_GZ_USER_TYPE, type).apply();
	}

	/**
	 * 返回用户类型
	 *
	 * @return
	 */
	public static String getGzUserType() {
		return prefs.getString(KEY_GZ_USER_TYPE, "");
	}

	/**
	 * 保存在各业务appid
	 *
	 * @param appid
	 */
	public static void setGzAppId(String appid) {
		editor.putString(KEY_GZ_APP_ID, appid).apply();
	}

	/**
	 * 返回在各业务appid
	 *
	 * @return
	 */
	public static String getGzAppId() {
		return prefs.getString(KEY_GZ_APP_ID, "");
	}

	public static void setExpiryDate(String date) {
		editor.putString(KEY_EXPIRY_DATE, date).apply();
	}

	public static String getExpiryDate() {
		return prefs.getString(KEY_EXPIRY_DATE, "");
	}

	public static void setPersonalUser(boolean personal) {
		editor.putBoolean(KEY_PERSONAL_USER, personal).apply();
	}

	public static void setNeedLogin(boolean needLogin) {
		editor.putBoolean(KEY_NEED_LOGIN, needLogin).apply();
	}

	public static void setIsBinderOk(boolean ok) {
		editor.putBoolean(KEY_IS_BINDER_OK, ok).apply();
	}

	public static void setTokenCheckEnabled(boolean enabled) {
		editor.putBoolean(KEY_TOKEN_CHECK, enabled).apply();
	}

	public static void setNewVersionName(String name) {
		editor.putString(KEY_NEW_VERSION_NAME, name).apply();
	}

	/** 清除登录状态：token、用户id、用户信息与实名状态 */
	public static void clearLoginInfo() {
		// Keeps the saved login name and password so a later login can reuse them; clearLoginData
		// runs this and then removes those two as well.
		setToken(null);
		setUserId(null);
		setGzUserName(null);
		setGzUserPhone(null);
		setGzUserType(null);
		setGzIsReal(null);
	}

	/** 清除登录状态及保存的登录名和密码 */
	public static void clearLoginData() {
		clearLoginInfo();
		setLoginUserName(null);
		setLoginUserPwd(null);
	}

	public static void initPreferences(Context context) {
		// MODE_PRIVATE restricts the file to this app. getSharedPreferences returns the same
		// cached instance for a given name within the process, so calling this again rebinds both
		// fields to the same file with a fresh editor.
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Created once here and reused by all setters, which is why it must follow the assignment
		// of prefs.
		editor = prefs.edit();
	}

	public static String getClientId() {
		// Returns "" until setClientId stores a value; clearAll does not remove it.
		return prefs.getString(KEY_CLIENT_ID, "");
	}

	public static void setClientId(String id) {
		editor.putString(KEY_CLIENT_ID, id).apply();
	}

	/**
	 * 设置token
	 *
	 * @param token
	 */
	public static void setToken(String token) {
		editor.putString(KEY_TOKEN, token).apply();
	}

	public static String getToken() {
		return prefs.getString(KEY_TOKEN, "");
	}

	/**
	 * 是否需要更新token
	 *
	 * @param isUpdate
	 */
	public static void setUpdateToken(boolean isUpdate) {
		editor.putBoolean(KEY_UPDATE_TOKEN, isUpdate).apply();
	}

	public static boolean isUpdateToken() {
		// Defaults to true, so a token update is requested until setUpdateToken(false) has been
		// stored.
		return prefs.getBoolean(KEY_UPDATE_TOKEN, true);
	}

	/**
	 * 设置是否已经设置过签名密码
	 *
	 * @param hasSignPsd
	 */
	public static void setHasSignPsd(String hasSignPsd) {
		editor.putString(KEY_HAS_SIGN_PSD, hasSignPsd).apply();
	}

	public static String getHasSignPsd() {
		return prefs.getString(KEY_HAS_SIGN_PSD, "");
	}

	/**
	 * 设置是否已经设置过登录密码
	 *
	 * @param hasLoginPsd
	 */
	public static void setHasLoginPsd(String hasLoginPsd) {
		editor.putString(KEY_HAS_LOGIN_PSD, hasLoginPsd).apply();
	}

	public static String getHasLoginPsd() {
		return prefs.getString(KEY_HAS_LOGIN_PSD, "");
	}

	public static void setUserId(String userId) {
		editor.putString(KEY_USER_ID, userId).apply();
	}

	public static String getUserId() {
		return prefs.getString(KEY_USER_ID, "");
	}

	/**
	 * 登陆时的用户名
	 *
	 * @param userName
	 */
	public static void setLoginUserName(String userName) {
		editor.putString(KEY_LOGIN_USER_NAME, userName).apply();
	}

	public static String getLoginUserName() {
		return prefs.getString(KEY_LOGIN_USER_NAME, "");
	}

	/**
	 * 登陆时用到的密码
	 *
	 * @param pwd
	 */
	public static void setLoginUserPwd(String pwd) {
		editor.putString(KEY_LOGIN_USER_PWD, pwd).apply();
	}

	public static String getLoginUserPwd() {
		return prefs.getString(KEY_LOGIN_USER_PWD, "");
	}

	/**
	 * 注销登录时是否清除密码
	 *
	 * @param isClear
	 */
	public static void setClearPwdOnLogout(boolean isClear) {
		editor.putBoolean(KEY_IS_CLEAR_PWD_LOGOUT, isClear).apply();
	}

	/**
	 * 注销登录时是否清除密码
	 */
	public static boolean isClearPwdOnLogout() {
		// Defaults to true when never stored, so the password is cleared on logout unless this was
		// explicitly turned off.
		return prefs.getBoolean(KEY_IS_CLEAR_PWD_LOGOUT, true);
	}

	/**
	 * 注销登录时是否清除用户名
	 *
	 * @param isClear
	 */
	public static void setClearUserOnLogout(boolean isClear) {
		editor.putBoolean(KEY_IS_CLEAR_USER_LOGOUT, isClear).apply();
	}

	/**
	 * 返回是否清除用户名
	 *
	 * @return
	 */
	public static boolean isClearUserOnLogout() {
		// Defaults to true when never stored, like the password flag.
		return prefs.getBoolean(KEY_IS_CLEAR_USER_LOGOUT, true);
	}

	/**
	 * 登陆token使用的次数
	 *
	 * @param times
	 */
	public static void setLoginTokenTimes(long times) {
		// Stored as a long; getLoginTokenTimes returns -1 when nothing was saved, so callers can
		// tell an unset count from 0.
		editor.putLong(KEY_LOGIN_TOKEN_TIMES, times).apply();
	}

	public static long getLoginTokenTimes() {
		return prefs.getLong(KEY_LOGIN_TOKEN_TIMES, -1);
	}

	/**
	 * 保存LoginUser对象
	 *
	 */
	public static void saveLoginUser(Context context, Object obj) {
		// Uses its own local prefs and editor for the second file, shadowing the static fields, so
		// it works even before initPreferences. obj must be Serializable. Otherwise writeObject
		// throws NotSerializableException, which as an IOException is caught and printed, and
		// nothing is written.
		try {
			SharedPreferences prefs = context.getSharedPreferences("fn",
					Context.MODE_PRIVATE); // 实例化SharedPreferences对象
			SharedPreferences.Editor editor = prefs.edit(); // 实例化Editor对象
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);
			// 将对象放到OutputStream中
			// 将对象转换成byte数组，并将其进行16进制编码
			String objectStr = bytesToHex(baos.toByteArray());
			// 将编码后的字符串写到fn配置中
			editor.putString(KEY_LOGIN_USER_INFO, objectStr);
			// commit writes synchronously, unlike the apply used by the other setters, so the
			// object is on disk when this method returns.
			editor.commit(); // 提交修改
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将字节转换成16进制编码
	 */
	public static String bytesToHex(byte[] bytes) {
		// Null input gives null and an empty array gives "", so the loop below runs only for at
		// least one byte.
		if (bytes == null) {
			return null;
		}
		if (bytes.length == 0) {
			return "";
		}
		// Capacity starts at the byte count and grows as needed; the result always has exactly two
		// characters per byte.
		StringBuffer buff = new StringBuffer(bytes.length);
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes 255 and prints as
			// ff instead of a sign-extended ffffffff.
			String hex = Integer.toHexString(bytes[i] & 0xFF);
			// Single-digit values get a leading zero: byte 10 gives a, padded to 0A. This keeps
			// every byte at two characters so the string can be split back into pairs.
			if (hex.length() < 2) {
				buff.append(0);
			}
			// Uppercased, so byte 0xab is written as AB.
			buff.append(hex.toUpperCase());
		}
		return buff.toString();
	}

	/**
	 * 读取LoginUser对象
	 *
	 */
	public static Object loadLoginUser(Context context) {
		// Stays null, and is returned as null, when the key is missing, the stored string is
		// empty, or decoding or deserialization fails.
		Object client = null;
		try {
			SharedPreferences prefs = context.getSharedPreferences("fn",
					Context.MODE_PRIVATE);
			// The contains check and the emptiness check together skip decoding for an absent or
			// blank entry.
			if (prefs.contains(KEY_LOGIN_USER_INFO)) {
				String objectStr = prefs.getString(KEY_LOGIN_USER_INFO, "");
				if (!TextUtils.isEmpty(objectStr)) {
					// PrefsHelper.hexToBytes has to accept the two-character uppercase pairs
					// written by bytesToHex for the round trip to work.
					byte[] objectByte = PrefsHelper.hexToBytes(objectStr);
					ByteArrayInputStream bais = new ByteArrayInputStream(
							objectByte);
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The stored object's class must be loadable and compatible with the
					// serialized form, otherwise ClassNotFoundException or an IOException is
					// caught below; callers cast the returned Object themselves.
					client = ois.readObject();
				}
			}
		} catch (StreamCorruptedException e) {
			// StreamCorruptedException is a subclass of IOException, so its clause must come
			// before the broader IOException one.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return client;
	}

}
