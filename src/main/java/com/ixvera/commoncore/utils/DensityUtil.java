/*
 * Converts dp to pixels, and computes the physical screen diagonal in inches from the real display
 * metrics.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a non-negative value to the nearest integer: 10 dp
        // at density 2.75 is 27.5 + 0.5, which casts to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕对角线物理尺寸（英寸）
     */
    public static double getPhysicsScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics covers the whole display, including system bar areas.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }
}
