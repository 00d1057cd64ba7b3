/*
 * Groups a nested X509TrustManager implementation for use when setting up TLS connections.
 */
package com.solvefen.pelledor.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * https 相关工具
 */
public class SSLHttpsUtils {

    /**
     * 不校验服务端证书的TrustManager（证书由SocketFactory一侧决定）
     */
    public static class UnSafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns a fresh empty array on each call rather than null.
            return new X509Certificate[]{};
        }
    }
}
