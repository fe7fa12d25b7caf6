/*
 * Formats second-based Unix timestamps given as text into date strings, using SimpleDateFormat's
 * default locale and time zone.
 */
package com.ixvera.musicpalace.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 把接口给出的秒级时间戳（文本）格式化为日期。
 */
public class AppDate {

    /**
     * 秒级时间戳 → yyyy-MM-dd，如会员到期时间。
     */
    public static String timet(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /**
     * 秒级时间戳 → yyyy-MM-dd HH:mm。
     */
    public static String timedate(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    private static String format(String seconds, String pattern) {
        // Trims, parses and scales to milliseconds, so "86400" gives 86400000; text that is not a
        // whole number throws NumberFormatException, and null throws as well.
        long millis = Long.parseLong(seconds.trim()) * 1000L;
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
