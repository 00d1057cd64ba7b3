/*
 * Returns the MD5 of the text's UTF-8 bytes as 32 lowercase hex characters, rethrowing either
 * checked exception as IllegalStateException; a null content throws NullPointerException.
 */
package com.pelledor.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具：MD5，UTF-8，小写十六进制
 */
public class DigestUtil {

    public static String digest(String content) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops a negative byte sign-extending, so -1 prints "ff"; %02x
                // pads 5 to "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
