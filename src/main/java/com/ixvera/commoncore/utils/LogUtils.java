/*
 * Logs at error level. String.valueOf lets any object, including null, be the message.
 */
package com.ixvera.commoncore.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
