/*
 * Formats second counts as clock text, and counts whole days between two dates.
 */
package com.ixvera.commoncore.utils;

import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 秒数格式化为 mm:ss，满一小时为 HH:mm:ss
     */
    public static String formatSecond(int second) {
        int h = second / 3600;
        int m = second % 3600 / 60;
        int s = second % 60;
        // Example: 3725 s gives h=1, m=2, s=5 and "01:02:05". 125 s gives h=0 and "02:05".
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 两个时间之间的整天数（end 早于 start 时为负）
     */
    public static long daysBetween(Date start, Date end) {
        // Integer division truncates toward zero, so 36 hours gives 1 and -36 hours gives -1.
        return (end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000);
    }
}
