/*
 * Converts dp to whole pixels using the context's density, rounding to the nearest pixel by adding
 * 0.5 before the int cast.
 */
package com.ixvera.base.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
