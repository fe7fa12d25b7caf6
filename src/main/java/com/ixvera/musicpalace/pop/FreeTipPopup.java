/*
 * Shows a full-screen prompt for a members-only feature, with two buttons whose text depends on
 * whether the free trial can still be used. setData fills the message and labels, and
 * setmOnTipsCallback supplies the callback. The first button calls onFree and the second calls
 * onOpen, and each then dismisses, but only when a callback is set. A release above or below the
 * rl_pop panel also dismisses.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopFreeTipBinding;

public class FreeTipPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private PopFreeTipBinding mBinding;
    private OnMenuCallback mOnMenuCallback;

    public FreeTipPopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_free_tip, null);

        mBinding = DataBindingUtil.bind(view);
        mBinding.stvTy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, tapping either button does nothing and the popup stays
                // open.
                if (mOnMenuCallback != null) {
                    mOnMenuCallback.onFree();
                    dismiss();
                }
            }
        });
        mBinding.stvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMenuCallback != null) {
                    mOnMenuCallback.onOpen();
                    dismiss();
                }
            }
        });

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A release whose y lies outside rl_pop's top and bottom closes the popup; returning true
        // takes every touch on the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.rl_pop).getTop();
                int y = (int) event.getY();
                int bottom = view.findViewById(R.id.rl_pop).getBottom();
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
     * When isFree is true the buttons offer the trial and membership; when false, the first button
     * is cancel. Taps still call onFree and onOpen either way, so in that case onFree receives the
     * cancel tap.
     */
    public void setData(boolean isFree) {
        if (isFree) {
            mBinding.tvContent.setText("该功能为会员专享，您有一次24小时免费体验机会，\n可选择下方按钮进行体验。");
            mBinding.stvTy.setText("24小时免费体验");
            mBinding.stvOpen.setText("开通会员");
        } else {
            mBinding.tvContent.setText("您的24小时免费体验已结束，请前往开通会员，继续\n体验！");
            mBinding.stvTy.setText("取消");
            mBinding.stvOpen.setText("前往开通会员");
        }

    }

    public void setmOnTipsCallback(OnMenuCallback mOnMenuCallback) {
        this.mOnMenuCallback = mOnMenuCallback;
    }


    public interface OnMenuCallback {
        void onFree();

        void onOpen();

    }
}
