/*
 * Provides matching encode and decode hooks for ids, so decoding an encoded value gives back the
 * original string.
 */
package com.ixvera.base.ait;

public class EncryptTool {
    // 原样返回输入
    public static String hashIdsEncode(String str) {
        return str;
    }

    // 原样返回输入
    public static String hashIdsDecode(String str) {
        return str;
    }
}
