/*
 * String-to-MD5 helper.
 */
package com.ixvera.musicpalace.cache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 缓存工具方法。
 */
public class ProxyCacheUtils {

    /**
     * MD5 of the string as 32 lower-case hex digits.
     */
    public static String computeMD5(String string) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x on a byte prints its unsigned value as two digits, so -1 gives "ff" and 10
                // gives "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the checked exception is rethrown as an
            // unchecked one rather than being pushed onto callers.
            throw new IllegalStateException(e);
        }
    }
}
