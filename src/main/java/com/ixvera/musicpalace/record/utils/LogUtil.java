/*
 * Static error-level logging helpers, using either the module's fixed tag or a tag the caller
 * supplies.
 */
package com.ixvera.musicpalace.record.utils;

import android.util.Log;

/**
 * 录音模块的日志。
 */
public class LogUtil {

    private static final String TAG = "record";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text null before it is logged.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
