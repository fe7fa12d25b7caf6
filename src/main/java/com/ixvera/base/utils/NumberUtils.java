/*
 * Checks whether a string parses as a double or an int using the JDK parsers, returning false
 * where they would throw.
 */
package com.ixvera.base.utils;

public class NumberUtils {

    /**
     * 是否可转为数字（double）
     */
    public static boolean isFormatDouble(String str) {
        if (str == null) {
            return false;
        }
        try {
            // parseDouble trims surrounding whitespace and accepts forms like "1e3" or "NaN", so "
            // 12 " passes here.
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 是否可转为 int
     */
    public static boolean isFormatInt(String str) {
        if (str == null) {
            return false;
        }
        try {
            // parseInt trims nothing and rejects values outside int range, so " 12 " and
            // "3000000000" both fail.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
