/*
 * Adjusts an activity's status bar: its background color, whether its icons are dark, its height,
 * and a top inset for a view drawn under it. The height comes from ScreenUtils.dimenOfSystem and
 * is 0 when the system dimen is not found.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色、字体颜色与高度
 */
public class StatusBarUtils {

    /**
     * @param colorId 颜色资源 id
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor shows no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId is resolved as a resource id here, so it must be an id and not a color value.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * @param dark true 深色字体，false 白色字体
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Existing flags are read back and only the light-status-bar bit is toggled, so other UI
        // visibility flags stay as they were.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.dimenOfSystem(context, "status_bar_height");
    }

    /**
     * 给 view 加上状态栏高度的顶部内边距（固定高度的 view 同时加高）
     */
    public static void setPaddingTop(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows, because MATCH_PARENT and WRAP_CONTENT are negative constants.
        // Example: a 48 px toolbar under a 24 px status bar gets a height of 72 px and 24 px more
        // top padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        // The padding adds to the current value, so calling this twice on one view adds the inset
        // twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
