/*
 * Short-duration toast helpers; each one builds its toast and shows it straight away.
 */
package com.ixvera.musicpalace.record.utils;

import android.content.Context;
import android.widget.Toast;

import com.ixvera.commoncore.BaseApplication;

/**
 * 短提示。无 Context 的两个方法用 Application。
 */
public class ToastUtil {

    public static void toast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * show and showToast have identical bodies: both call toast with the application instance as
     * the Context.
     */
    public static void show(String msg) {
        toast(msg, BaseApplication.getInstance());
    }

    public static void showToast(String msg) {
        toast(msg, BaseApplication.getInstance());
    }
}
