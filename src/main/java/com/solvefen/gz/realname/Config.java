/*
 * Holds static face-SDK credentials and license settings used by the face activities. The server
 * URL is read from system property gz.face, with a built-in fallback.
 */
package com.solvefen.gz.realname;

public class Config {
    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey ="YOUR_SECRET_KEY";
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
    // 在线人脸服务地址 (APIService)
    public static String serverUrl = System.getProperty("gz.face", "https://face.example/");
}
