/*
 * Shows a full-screen, two-button confirmation popup over an activity. init inflates and binds
 * pop_tips, wires both buttons and tap-outside dismissal, then sizes and configures the window.
 * Callers fill in the texts with setTitle and setButton, then register a callback with
 * setmOnTipsCallback. Its flag decides whether either button also closes the popup before the
 * matching callback method runs.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopTipsBinding;

public class TipsPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private OnTipsCallback mOnTipsCallback;
    private PopTipsBinding mBinding;
    /**
     * When true, either button dismisses the popup before calling back. It stays false until
     * setmOnTipsCallback sets it, so by default the buttons only notify the callback and leave the
     * popup open.
     */
    private boolean isCancel;

    public TipsPopup(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_tips, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the callback runs with the popup already
                // closing.
                if (isCancel) {
                    dismiss();
                }
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.cancel();
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dismiss();
                }
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit();
                }
            }
        });
        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The height is the sum of the three measurements, so the window extends past the plain
        // screen height. For example, heights of 2000, 80 and 120 pixels give a 2200-pixel window.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        this.setFocusable(true);
        // A fully transparent background leaves the inflated layout as the only visible backdrop.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the vertical span of llyt_pop is checked. With top 600 and bottom 1200,
                // releasing at y 300 dismisses the popup, while releasing at y 900 or at any x
                // inside that band does not.
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                // Every touch event is consumed, so nothing reaches views beneath the popup.
                return true;
            }
        });
    }

    public void setButton(String cancel, String submit) {
        mBinding.tvCancel.setText(cancel);
        mBinding.tvSubmit.setText(submit);
    }

    public void setTitle(String title, String content) {
        // Concatenating with an empty string turns a null argument into the text "null" instead of
        // passing null to setText.
        mBinding.tvTitle.setText("" + title);
        mBinding.tvContent.setText("" + content);
    }

    /**
     * The callback and the dismiss-on-click flag are always replaced together. The button
     * listeners read both fields at click time, so this can be called after init.
     */
    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback, boolean isCancel) {
        this.mOnTipsCallback = mOnTipsCallback;
        this.isCancel = isCancel;
    }


    public interface OnTipsCallback {
        void submit();

        void cancel();
    }
}
