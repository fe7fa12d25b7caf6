/*
 * A null or zero-length sequence counts as empty; whitespace-only text does not.
 */
package com.ixvera.base.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
