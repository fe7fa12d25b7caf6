/*
 * Static shortcuts that pass tag and message unchanged to the info and error levels of
 * android.util.Log.
 */
package com.tecent.tui_im_combine_lib.utils;

import android.util.Log;

/**
 * Log of the IM module.
 */
public class DemoLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
