/*
 * Screen helpers: dp/px conversion that rounds half up, window width and height in pixels from
 * display metrics, and system bar heights looked up by name among the platform's dimen resources.
 * It also hides the soft keyboard for an edit field.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 屏幕尺寸、单位换算、键盘
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example at density 2: 30 px gives 15 + 0.5, which casts to 15, while 31 px gives 15.5 +
        // 0.5, which casts to 16.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Activity activity) {
        return dimenOfSystem(activity, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return dimenOfSystem(activity, "navigation_bar_height");
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The field's window token tells the input method which window to hide the keyboard
            // for. The 0 passes no extra hide flags.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Package-private so that StatusBarUtils can reuse it.
     */
    static int dimenOfSystem(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the name is not a dimen of the android package, and the
        // height is then 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
