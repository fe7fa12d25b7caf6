/*
 * Shows a short-duration toast with the given text on the given context.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
