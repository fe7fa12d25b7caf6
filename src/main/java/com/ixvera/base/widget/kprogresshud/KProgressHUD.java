/*
 * Shows a loading box in a titleless Dialog: a dark rounded panel with a spinner above one line of
 * white text. Settings are chained from create() and applied to the dialog or its views at once,
 * except the dim amount, which is only written to the window inside show(). So setDimAmount must
 * be called before show to have any effect. dismiss does nothing when the dialog is not showing.
 */
package com.ixvera.base.widget.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中提示：圆角深色框里一个转圈和一行文字
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final LinearLayout box;
    private final TextView label;
    private float dimAmount = 0f;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 16dp in pixels is used as the panel padding, and half of it as the corner radius; for
        // example, 48px padding and a 24px radius at density 3.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(padding / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        box.addView(label);
        dialog.setContentView(box);
        // A GradientDrawable with no colour replaces the window's default background, so only the
        // rounded panel is visible.
        dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /**
     * 框的宽高（px）
     */
    public KProgressHUD setSize(int width, int height) {
        box.setMinimumWidth(width);
        box.setMinimumHeight(height);
        return this;
    }

    /**
     * 背景变暗程度 0..1
     */
    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD show() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = dimAmount;
        // The flag is what makes lp.dimAmount apply. With the default 0, the flag is still on but
        // the screen behind is not darkened.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
