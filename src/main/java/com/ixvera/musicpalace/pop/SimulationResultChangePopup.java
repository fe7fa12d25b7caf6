/*
 * Shows a full-screen replacement-choice popup with two options, system smart replacement and
 * self-chosen replacement, each gated by a remaining count that the caller supplies. The caller
 * sets listeners, calls setTitleNum to store the counts and render both titles, and calls
 * setScreenType to show or hide the school-type row. Tapping an allowed option closes the popup
 * and reports 1 (system) or 2 (self) through OnTipsCallback. School-type taps only swap the
 * highlight and report 1 or 2 through OnSchoolTipsCallback, leaving the popup open, and an
 * up-touch above or below the content block dismisses it.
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

import com.eldedex.paypack.utils.StringUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopResuletChangeBinding;

public class SimulationResultChangePopup extends PopupWindow {
    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private Activity mContext;
    private View view;
    private PopResuletChangeBinding mBinding;
    private OnTipsCallback mOnTipsCallback;
    private OnSchoolTipsCallback mOnSchoolTipsCallback;
    /**
     * Remaining system and self replacement counts and the number of recommended schools, all
     * written by setTitleNum; while they stay at 0, both replacement options ignore taps.
     */
    int changeCount = 0;
    int selfCount = 0;
    int ListCount=0;


    public SimulationResultChangePopup(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_resulet_change, null);
        mBinding = DataBindingUtil.bind(view);

        // The tip states the three-chance limit, and StringUtil.setFontBig is given the "3" and a
        // hex colour to style it.
        SpannableString spannableString = new SpannableString("为了确保志愿的录取概率，每份志愿的系统智能替换和自选替换分别有3次机会，其中系统智能替换如无推荐院校时不能推荐。");
        StringUtil.setFontBig(spannableString, "3", "#9C4CFF");
        mBinding.tvTopTip.setText(spannableString);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Selecting school type 1 swaps the two items' background images and reports 1; the popup
        // stays open so a replacement can still be chosen.
        mBinding.llSchoolType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.llSchoolType1.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_school_type_1_s));
                mBinding.llSchoolType2.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_school_type_1_n));
                if (mOnSchoolTipsCallback != null) {
                    mOnSchoolTipsCallback.submit(1);
                }
            }
        });
        mBinding.llSchoolType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.llSchoolType1.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_school_type_1_n));
                mBinding.llSchoolType2.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_school_type_1_s));
                if (mOnSchoolTipsCallback != null) {
                    mOnSchoolTipsCallback.submit(2);
                }
            }
        });

        // 自选替换，仍有剩余次数时才可用
        mBinding.llSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no self replacements left the tap does nothing; otherwise the popup is
                // closed before the listener is told 2.
                if (selfCount > 0) {
                    dismiss();
                    if (mOnTipsCallback != null) {
                        mOnTipsCallback.submit(2);
                    }
                }
            }
        });
        // 系统智能替换，需有剩余次数且有推荐院校
        mBinding.llSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions must hold: sysCount 2 with ListCount 0 still ignores the tap,
                // matching the no-recommendation title that setTitleNum shows in that case.
                if (changeCount > 0&&ListCount>0) {
                    dismiss();
                    if (mOnTipsCallback != null) {
                        mOnTipsCallback.submit(1);
                    }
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
                // y is in the root view's coordinates and is compared with the content block's top
                // and bottom; only the vertical position of an ACTION_UP is checked, so a tap
                // beside the block within its height keeps the popup open. Returning true consumes
                // every touch the root receives.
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
     * 设置标题的数据
     *
     * @param sysCount 系统替换的次数
     * @param selfNum  自主替换的次数
     */
    public void setTitleNum(int ListCount, int sysCount, int selfNum, int type) {
        changeCount = sysCount;
        selfCount = selfNum;
        this.ListCount = ListCount;
        // With no recommended schools, the system title drops the count entirely.
        if (ListCount == 0) {
            mBinding.tvSys.setText("系统智能替换(无推荐)");
        }else {
            String title1 = "系统智能替换(还剩" + sysCount + "次)";
            SpannableString spannableString = new SpannableString(title1);
            // Example: sysCount 3 yields a title where "3" sits at index 9, so the spans cover 9
            // to 10.
            setFontBig(spannableString, title1, sysCount + "");
            mBinding.tvSys.setText(spannableString);
        }
        // A negative selfNum leaves the previous self title untouched.
        if ( selfNum >= 0) {
            String title2 = "自选替换(还剩" + selfNum + "次)";
            SpannableString spannableString2 = new SpannableString(title2);
            setFontBig(spannableString2, title2, selfNum + "");
            mBinding.tvSelf.setText(spannableString2);
        }
    }

    /**
     * Only type 3 shows the school-type row, with bg_change_type; any other value hides the row
     * and uses bg_change_type_min.
     */
    public void setScreenType(int screenType) {
        if (screenType == 3) {
            mBinding.llSchoolType.setVisibility(View.VISIBLE);
            mBinding.ivBg.setImageResource(R.mipmap.bg_change_type);
        } else {
            mBinding.ivBg.setImageResource(R.mipmap.bg_change_type_min);
            mBinding.llSchoolType.setVisibility(View.GONE);
        }
    }

    /**
     * Enlarges the first occurrence of setNumStr in setString to 1.1x and makes it bold and white.
     * setNumStr must occur in setString, or indexOf returns -1 and setSpan rejects the negative
     * start; both callers build the title from the number, so it is always present.
     */
    private void setFontBig(SpannableString spannableString, String setString, String setNumStr) {
        int pStart = setString.indexOf(setNumStr);
        int psEnd = pStart + setNumStr.length();
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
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
        this.mOnTipsCallback = mOnTipsCallback;
    }

    /**
     * 设置选择院校的回调监听接口
     *
     * @param mOnSchoolTipsCallback 回调接口
     */
    public void setmOnSchoolTipsCallback(OnSchoolTipsCallback mOnSchoolTipsCallback) {
        this.mOnSchoolTipsCallback = mOnSchoolTipsCallback;
    }


    /**
     * 回调接口
     */
    public interface OnTipsCallback {
        void submit(int type);

        void cancel();
    }

    /**
     * 回调接口
     */
    public interface OnSchoolTipsCallback {
        void submit(int type);

        void cancel();
    }
}
