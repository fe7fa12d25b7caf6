/*
 * Shows a full-screen popup where the user picks one of two school types and then confirms.
 * Tapping either option stores 1 or 2 in schoolType and swaps the two options' background images.
 * Nothing is reported until the confirm button closes the popup and passes the stored type to
 * OnTipsCallback. Cancel, or an up-touch above or below the content block, closes it without
 * reporting.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopResuletChangeSchoolBinding;

public class SimulationResultChangeSchoolPopup extends PopupWindow {
    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private Activity mContext;
    private View view;
    private PopResuletChangeSchoolBinding mBinding;
    private OnTipsCallback mOnTipsCallback;
    /**
     * The choice sent on confirm; it starts at 1, so confirming without any tap reports type 1.
     */
    private int schoolType = 1;
     public SimulationResultChangeSchoolPopup(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_resulet_change_school, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.llSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing type 2 swaps the backgrounds to match but neither closes the popup nor
                // reports.
                schoolType = 2;
                mBinding.llSys.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.ic_school_type_1_n));
                mBinding.llSelf.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.ic_school_type_2_s));

            }
        });

        mBinding.llSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing type 1 mirrors the type 2 handler, restoring the selected image on the
                // system item.
                schoolType = 1;
                mBinding.llSys.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.ic_school_type_1_s));
                mBinding.llSelf.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.ic_school_type_2_n));
            }
        });

        // 确认后将当前选中的类型回调出去
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window is dismissed before the callback runs, so the listener receives the
                // type after the popup is gone; with no listener set, confirm only closes it.
                dismiss();
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit(schoolType);
                }
            }
        });

        setContentView(view);
        this.setClippingEnabled(true);
        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 实例化一个透明的ColorDrawable
        // 点击弹窗内容区域以外时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch's vertical position in root coordinates with the content
                // block's top and bottom, acting only on ACTION_UP; returning true consumes every
                // touch that reaches the root.
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                int bottomY = v.findViewById(R.id.llyt_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottomY) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }



    /**
     * Styles the first occurrence of setNumStr in setString at 1.1x, bold and in the given red hex
     * colour. setNumStr must occur in setString, or the negative start makes setSpan throw.
     */
    private void setFontBig(SpannableString spannableString, String setString, String setNumStr) {
        int pStart = setString.indexOf(setNumStr);
        int psEnd = pStart + setNumStr.length();
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(relativeSizeSpan, pStart, psEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, pStart, psEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, pStart, psEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置回调监听接口
     *
     * @param mOnTipsCallback 回调接口
     */
    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback) {
        // Replaces any earlier listener; passing null leaves confirm with only its dismiss.
        this.mOnTipsCallback = mOnTipsCallback;
    }


    /**
     * 回调接口
     */
    public interface OnTipsCallback {
        void submit(int type);

        void cancel();
    }
}
