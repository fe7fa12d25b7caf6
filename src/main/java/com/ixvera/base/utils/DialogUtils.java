/*
 * Builds untitled dialogs from a layout resource, centered with a transparent window background
 * and sized to 80% of the activity's display width. The caller shows the returned dialog, and the
 * two-argument form makes it cancelable.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中显示的布局对话框
 */
public class DialogUtils {

    private static final DialogUtils instance = new DialogUtils();

    public static DialogUtils getInstance() {
        return instance;
    }

    public Dialog getCenterDialog(Activity activity, int layoutId) {
        return getCenterDialog(activity, true, layoutId);
    }

    /**
     * @param cancelable 返回键与点击外部是否关闭
     */
    public Dialog getCenterDialog(Activity activity, boolean cancelable, int layoutId) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        // Lets the layout's own background show in place of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide display gives an 864-pixel-wide dialog.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
        window.setAttributes(lp);
        return dialog;
    }
}
