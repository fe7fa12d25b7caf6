/*
 * Formats a second count as HH:mm:ss with the hours not wrapped, so 3725 gives "01:02:05" and
 * hours above 99 widen the first field.
 */
package com.ixvera.commoncore.utils;

import java.util.Locale;

public class TCUtils {

    /**
     * 秒数格式化为 HH:mm:ss
     */
    public static String formattedTime(long second) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }
}
