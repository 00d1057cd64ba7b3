/*
 * Compares the SHA-1 fingerprint of the app's first signing certificate with an expected string.
 * The constructor computes the fingerprint once and caches it in cer, so check only compares
 * realCer with that cached value. Any failure while computing yields null, and check then returns
 * false.
 */
package com.solvefen.pelledor.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * APK签名校验：比较安装包签名证书的SHA1指纹与给定指纹
 */
public class SignCheck {

    private final Context context;
    private final String realCer;
    private final String cer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
        this.cer = getCertificateSHA1Fingerprint();
    }

    /**
     * 安装包签名证书的SHA1指纹（AA:BB:...），取不到时为null
     */
    public String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first signature is hashed. Each byte becomes two uppercase hex digits
            // joined by colons, so a 20-byte digest gives 59 characters (40 digits plus 19
            // colons). The & 0xff maps signed bytes to 0–255, so -1 prints as FF.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 签名与给定指纹一致时返回true
     */
    public boolean check() {
        // Trimming plus case-insensitive matching lets "aa:bb" match "AA:BB "; a null on either
        // side gives false.
        return realCer != null && cer != null && realCer.trim().equalsIgnoreCase(cer.trim());
    }
}
