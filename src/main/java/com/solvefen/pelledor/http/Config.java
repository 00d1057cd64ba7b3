/*
 * Holds static endpoint, page and certificate settings, all computed once when the class is
 * initialized. The isOnline and isDebug flags pick among production, test and pre-release values,
 * and several production bases can be overridden by JVM system properties read at that same
 * moment. Derived fields are plain initializers, so changing a flag or property afterwards leaves
 * URLs that were already computed unchanged.
 */
package com.solvefen.pelledor.http;

/**
 * 类描述： 配置文件
 */
public class Config {

    /**
     * Query fragment that begins with '&', so it can only be appended to a URL that already has a
     * query string.
     */
    public static final String signet_procectId = "&sourceType=2";

    /**
     * 是否打开log
     */
    public static boolean isOpenLog = false;

    /**
     * 是否线上
     * true 为正式 false为测试
     */
    public static boolean isOnline = true;

    /**
     * Used only when isOnline is false: true selects the test or debug host, and false selects the
     * pre-release one. For example, isOnline false with isDebug true makes URL the test API base
     * followed by affairs/.
     */
    public static boolean isDebug = true;

    /**
     * H5 地址
     */
    public static String H5_test = "https://portal-test.example/";  //测试服
    /**
     * Overridable with the gz.h5 system property; Share_H5 and, while isOnline holds, the page
     * URLs below are built on it.
     */
    public static String H5_onlie =  System.getProperty("gz.h5", "http://203.0.113.17:31666/affairs/");

    /**
     * 分享url
     */
    public static String Share_H5 = H5_onlie + "web/register/index.html";

    /**
     * 印章页面地址
     */
    public static final String signetUrl = (isOnline?"http://stamp.example":(isDebug?"http://192.168.2.206":"http://stamp-staging.example")) + "/mobile/index.html?i=";

    /**
     * 结算协议签署页面url
     */
    public static final String Bank_XieYi_Url = (isOnline?H5_onlie:(isDebug?"https://192.168.2.96/":"http://portal-staging.example/")) + "web/register/settleAgree.html";

    /**
     * 客户信息页面url
     */
    public static final String Bank_User_Url = (isOnline?H5_onlie:(isDebug?"https://192.168.2.96/":"http://portal-staging.example/")) + "web/register/customerInfo.html";

    /**
     * JJ结算协议签署页面url
     */
    public static final String Bank_JJ_XieYi_Url = (isOnline?H5_onlie:(isDebug?"https://192.168.2.96/":"http://portal-staging.example/")) + "web/register/JJsettleAgree.html";

    /**
     * 注册操作指南
     */
    public static final String Help_ZhiNan_Url = (isOnline?H5_onlie:(isDebug?"https://192.168.2.96/":"http://portal-staging.example/")) + "web/register/guideAPP/index.html";

    /**
     * 操作指南
     */
    public static final String Help_SC_Url = (isOnline?H5_onlie:(isDebug?"https://192.168.2.96/":"http://portal-staging.example/")) + "web/guideAPP/index.html";

    /**
     *  http的测试、预发布、生产环境的地址
     */
    private static String httpUrl_test = "http://203.0.113.17:31666/affairs-api/";
    private static String httpUrl_pre = "https://backend-staging.example/";
    /**
     * Read from the gz.api property when set; with isOnline true, URL becomes this base followed
     * by affairs/.
     */
    private static String httpUrl_onlie = System.getProperty("gz.api", "http://203.0.113.17:31666/affairs-api/");

    /**
     * 有关证书文件设置
     */
    public static String CRT_test = isDebug?"once_gzcs_96.crt":"once_gzpro.crt";  //测试证书
    public static String CRT_onlie = "once_gzpro.crt";  //线上证书

    /**
     *
     * 文件上传/下载 地址和证书
     */
    private static String httpUrl_img_develop = "http://192.168.2.51:30040/";
    private static String httpUrl_img_test = "https://192.168.2.51/";
    private static String httpUrl_img_pre = "https://files-staging.example/";

    /**
     * Shared base for UPLOAD, LoadImg and Basics when online, overridable with gz.files.
     */
    private static String httpUrl_img_onlie = System.getProperty("gz.files", "https://files.example/");
    public static String CRT_test_image = isDebug?"once_gzcs_image51.crt":"once_gzyf_image.cer";
    public static String CRT_onlie_image = "once_gzyf_image.cer";
    /**
     * Url
     */
    public static String URL = (isOnline ? httpUrl_onlie : (isDebug ?httpUrl_test :httpUrl_pre))+ "affairs/";
    /**
     * 文件上传地址
     */
    public static String UPLOAD = (isOnline ? httpUrl_img_onlie : (isDebug ? httpUrl_img_test : httpUrl_img_pre))+ "zuul/";
    /**
     * 文件下载地址
     */
    public static String LoadImg = (isOnline ? httpUrl_img_onlie : (isDebug ? httpUrl_img_test : httpUrl_img_pre))+ "zuul/files/";

    /**
     * 基础服务地址
     */
    public static String Basics = (isOnline ? httpUrl_img_onlie : (isDebug ? httpUrl_img_test : httpUrl_img_pre)) + "basics/";

    /**
     * Starts with '?', so it fits only a URL without its own query string.
     */
    public static String LoadImg_END = "?viewType=INLINE";

    /**
     * 证书 https使用
     */
    public static String CRT =  isOnline ? CRT_onlie:CRT_test;
    public static String CRT_IMAGE = isOnline ? CRT_onlie_image:CRT_test_image;
    public static String H5_URL = isOnline ? H5_onlie:H5_test;

}
