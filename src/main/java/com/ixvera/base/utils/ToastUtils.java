/*
 * Shows a short toast with the given text; showCustom and show produce the same plain toast.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showCustom(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
