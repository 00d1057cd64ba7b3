/*
 * Holds the common gateway parameters (version, creation timestamp, openid, secret) and a mutable
 * string map that callers fill with request fields before signing. With putMap true, the
 * constructor copies the four parameters into the map. method is never put there by this class, so
 * callers add "method" to the map themselves.
 */
package com.solvefen.pelledor.http.requestbase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 网关请求的公共参数：method、v、timestamp、openid、secret
 */
public class RequestBean {

    public Map<String, String> map = new HashMap<String, String>();
    private String method;
    private String v;
    private String timestamp;
    private String openid = "YOUR_OPEN_ID";
    private String secret = "YOUR_SECRET";

    public RequestBean(String v) {
        this.v = v;
        // Stamped once at construction as fourteen digits, year down to second, in the device's
        // default time zone, so a reused bean keeps its first time.
        this.timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * @param putMap 为true时公共参数放入map
     */
    public RequestBean(String v, boolean putMap) {
        this(v);
        if (putMap) {
            map.put("v", this.v);
            map.put("timestamp", timestamp);
            map.put("openid", openid);
            map.put("secret", secret);
        }
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getV() {
        return v;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSecret() {
        return secret;
    }
}
