/*
 * Shows a full-screen popup with a tips image that Glide loads, and opens that image at full size
 * in ImageActivity when tapped. Taps on the ivUpdateLe image and on the sign-up button are
 * forwarded to an OnTipsCallback, and neither of those taps closes the popup. The close icon, and
 * any release above or below rl_pop, dismisses it without notifying the callback. getLianer hands
 * out the ivUpdateLe view so callers can change it after construction.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.PopUpdateTestBinding;
import com.ixvera.musicpalace.ui.ImageActivity;
import com.bumptech.glide.Glide;

public class UpdateTestPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private OnTipsCallback mOnTipsCallback;
    private PopUpdateTestBinding mBinding;
    private String id;
    private int signId;
    private TestDetailBean bean;
    private String zkzh;
    private String ksh;
    /**
     * Image address used twice: once for the thumbnail load in init, and again when that thumbnail
     * is tapped to open it full size.
     */
    private String write_ear_tips_img;

    private String write_card_tips_img;

    private String num;

    private String mLoadUrl = "";
    private String mFilePath = "";

    public UpdateTestPopup(Activity mContext, String id, int signId, TestDetailBean bean, String zkzh, String ksh, String write_ear_tips_img, String write_card_tips_img) {
        super(mContext);
        this.mContext = mContext;
        this.id = id;
        this.signId = signId;
        this.bean = bean;
        this.zkzh = zkzh;
        this.ksh = ksh;
        this.write_card_tips_img = write_card_tips_img;
        // All fields are assigned before init runs, because init hands write_ear_tips_img to Glide
        // immediately.
        this.write_ear_tips_img = write_ear_tips_img;

        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_update_test, null);
        mBinding = DataBindingUtil.bind(view);
        //照片
        Glide.with(mContext).load(write_ear_tips_img).into(mBinding.ivUpdateLeSl);
        //点击查看大图
        mBinding.ivUpdateLeSl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so the same address that Glide loaded is the one
                // opened.
                ImageActivity.start(mContext, write_ear_tips_img);
            }
        });
        //联二按钮的点击
        mBinding.ivUpdateLe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before a callback is registered does nothing, and the popup stays open
                // in either case.
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.lianer();
                }
            }
        });

        //提交按钮
        mBinding.tvSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is left entirely to the callback; the popup does not dismiss itself
                // here.
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit();
                }
            }
        });
        //关闭
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling back, so the callback never learns the popup was closed
                // this way.
                dismiss();
            }
        });
        this.setContentView(view);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Unlike TipsPopup, the height is simply MATCH_PARENT rather than a sum of screen
        // measurements.
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same outside-tap rule as TipsPopup, measured against rl_pop. Only releases with
                // a y above its top or below its bottom dismiss, and every event is consumed.
                int top = v.findViewById(R.id.rl_pop).getTop();
                int bottom = v.findViewById(R.id.rl_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Listeners read this field when clicked, so it can be set or replaced at any time after
     * construction.
     */
    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback) {
        this.mOnTipsCallback = mOnTipsCallback;
    }

    /**
     * Returns the live bound view, so any change a caller makes through it shows up in this popup.
     */
    public ImageView getLianer() {
        return mBinding.ivUpdateLe;
    }

    public interface OnTipsCallback {
        void lianer();

        void submit();
    }
}
