/*
 * Shows a bottom sheet for a post that offers either report or delete, plus close, and dims the
 * activity while it is open. setFlag picks which of the two actions is visible; each action calls
 * its OnCallback method when a callback is set and then dismisses. show puts the window at the
 * bottom of the activity's decor view at 70 percent window alpha, and the overridden dismiss sets
 * the alpha back to full.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopDynamicMoreLayoutBinding;

public class DynamicMorePop extends PopupWindow {
    private Activity mContext;
    private int flag;
    private OnCallback onCallback;
    private PopDynamicMoreLayoutBinding mBinding;


    public DynamicMorePop(Activity context, OnCallback onCallback) {
        this.mContext = context;
        this.onCallback = onCallback;
        initView();
        initClick();
        initData();
    }

    /**
     * A flag of 0 shows report and hides delete; any other value, such as 1, shows delete and
     * hides report.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        if (flag == 0) {
            mBinding.tvShanchu.setVisibility(View.GONE);
            mBinding.tvJubao.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvShanchu.setVisibility(View.VISIBLE);
            mBinding.tvJubao.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        mBinding.tvClose.setOnClickListener(v -> dismiss());
        // The popup closes even when no callback was given.
        mBinding.tvJubao.setOnClickListener(v -> {
            if (null != onCallback) {
                onCallback.mOnReportCallback();
            }
            dismiss();
        });
        mBinding.tvShanchu.setOnClickListener(v -> {
            if (null != onCallback) {
                onCallback.mOnDelCallback();
            }
            dismiss();
        });
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_dynamic_more_layout, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);

        setFocusable(true);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

                /* 设置弹出窗口特征高度 */
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // Touches outside do not close it; only the buttons do.
        this.setOutsideTouchable(false);

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

    }

    public void show() {
        // The guard stops a second call from showing the popup again or dimming the window again
        // while it is already open.
        if (!isShowing()) {
            setBackground(0.7f);
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM,
                    0, 0);
        }
    }

    @Override
    public void dismiss() {
        // Every way of closing goes through this override, so the dimming is always undone.
        super.dismiss();
        setBackground(1f);
    }

    /**
     * Changes the alpha of the whole activity window through its layout attributes: 0.7 dims it
     * and 1 restores it.
     */
    private void setBackground(float alpha) {
        WindowManager.LayoutParams lp = (mContext).getWindow()
                .getAttributes();
        lp.alpha = alpha;
        (mContext).getWindow().setAttributes(lp);
    }

    private void initData() {
    }

    public interface OnCallback {
        void mOnReportCallback();

        void mOnDelCallback();

    }
}
