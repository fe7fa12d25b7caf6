/*
 * Converts between epoch milliseconds and text in the yyyy-MM-dd HH:mm:ss pattern, and turns a
 * moment into a short relative label measured against the current clock. Formatting and parsing
 * with the default pattern each go through a fresh SimpleDateFormat in the default locale.
 */
package com.ixvera.musicpalace.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间工具：毫秒与字符串互转，默认格式 yyyy-MM-dd HH:mm:ss。
 */
public class TimeUtils {

    /**
     * A new instance per call, so callers never share one format object.
     */
    private static DateFormat getDefaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return millis2String(getNowMills());
    }

    public static String getNowString(DateFormat format) {
        return millis2String(getNowMills(), format);
    }

    public static String millis2String(long millis) {
        return millis2String(millis, getDefaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(millis);
    }

    /**
     * -1 when the text is not in the default format.
     */
    public static long string2Millis(String time) {
        try {
            return getDefaultFormat().parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 友好时间：刚刚、N秒前、N分钟前、今天 HH:mm、昨天 HH:mm，更早为 yyyy-MM-dd。
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = getNowMills();
        long span = now - millis;
        // A moment later than now gets a plain yyyy-MM-dd date (%tF) rather than a relative label.
        if (span < 0) {
            return String.format(Locale.getDefault(), "%tF", millis);
        }
        // Spans under an hour use integer division. Example: span 125000 ms is past the one-minute
        // bound, so it gives 125000 / 60 / 1000 = 2 minutes ago.
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 60 * 60 * 1000) {
            return String.format(Locale.getDefault(), "%d分钟前", span / 60 / 1000);
        }
        // cal is rewound to midnight today, and wee is that instant; yesterday starts 86400000 ms
        // before it. Example: at 00:30 now, a moment at 22:30 is two hours back, so it falls
        // through to here, lies before wee and within a day, and gives yesterday.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long wee = cal.getTimeInMillis();
        if (millis >= wee) {
            // %tR prints the hour and minute as HH:mm.
            return String.format("今天%tR", millis);
        } else if (millis >= wee - 24 * 60 * 60 * 1000) {
            return String.format("昨天%tR", millis);
        } else {
            return String.format("%tF", millis);
        }
    }

    public static String getFriendlyTimeSpanByNow(String time) {
        return getFriendlyTimeSpanByNow(string2Millis(time));
    }
}
