/*
 * Draws an activity's content under the status bar and sets the bar color and icon tone through
 * window flags and system UI visibility flags. It also reads the status bar height, which callers
 * can use to pad content below the bar.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtils {

    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        translucentStatusBar(activity, hideStatusBarBackground, false);
    }

    /**
     * 内容延伸到状态栏下
     *
     * @param hideStatusBarBackground true 状态栏全透明，false 半透明黑
     * @param darkText                true 深色状态栏文字
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground, boolean darkText) {
        Window window = activity.getWindow();
        // While the translucent flag is set, setStatusBarColor has no effect, so it is cleared and
        // the window is told to paint the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : 0x33000000);
        // LAYOUT_FULLSCREEN lays content under the status bar, and LAYOUT_STABLE keeps the
        // reported insets fixed when bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            // The light-status-bar flag gives dark icons and text for use on a light background.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces every earlier system UI flag on the decor view, unlike
        // setAndroidNativeLightStatusBar, which changes one bit.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only the light-bar bit and keeps the other flags as they were.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the framework dimension by name and returns 0 when the resource is not found.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
