/*
 * Holds a single process-wide loading dialog. loading first dismisses any dialog already held,
 * then builds and shows a new one on the given activity. dismissLoading closes it and drops the
 * reference.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ixvera.commoncore.R;

/**
 * 加载中对话框：loading 显示（同一时间一个），dismissLoading 关闭
 */
public class StyledDialogUtils {

    private static final StyledDialogUtils instance = new StyledDialogUtils();
    private Dialog loadingDialog;

    public static StyledDialogUtils getInstance() {
        return instance;
    }

    public void loading(Activity activity) {
        // Dismissing first means at most one dialog is held at a time.
        dismissLoading();
        // A finishing activity gets no dialog, and the earlier one has already been cleared.
        if (activity.isFinishing()) {
            return;
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.loading_alert);
        // The transparent window background leaves only the layout's own content visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it. The back key still can, since cancelable keeps its
        // default of true.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window's activity is already gone
            }
        }
        // The reference is cleared even when the dialog was not showing, so the singleton stops
        // pointing at the old activity.
        loadingDialog = null;
    }
}
