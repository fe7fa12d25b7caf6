/*
 * Shows a full-screen two-button confirmation with texts set by the caller, and reports the tapped
 * button through OnTipsCallback. Both buttons dismiss only when setmOnTipsCallback received
 * isCancel as true, yet both always notify a set callback. With false, the caller decides when to
 * close. A touch released above or below rl_pop dismisses without calling either callback method.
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

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopResultBackBinding;

public class ResultBackPopup extends PopupWindow {

    private Activity mContext;
    private View view;
    private PopResultBackBinding mBinding;
    private OnTipsCallback mOnTipsCallback;

    private boolean isCancel;

    public ResultBackPopup(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_result_back, null);
         mBinding = DataBindingUtil.bind(view);


        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When dismissal is enabled, it happens before the callback runs.
                if (isCancel) {
                    dismiss();
                }
                if (null != mOnTipsCallback) {
                    mOnTipsCallback.submit();
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dismiss();
                }
                if (null != mOnTipsCallback) {
                    mOnTipsCallback.cancel();
                }
            }
        });
        // 设置PopupWindow的View
        setContentView(view);
        // 设置PopupWindow进入和退出的动画效果
        this.setClippingEnabled(true);
        setAnimationStyle(R.style.AppTheme);
        // 设置PopupWindow的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ScreenUtils.getScreenHeight(mContext)
                + ScreenUtils.getStatusHeight(mContext) +ScreenUtils.getNavigationBarHeight(mContext));

        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Only the vertical position is checked. Returning true consumes all touches on
                // the root, and a dismiss from here triggers neither cancel nor submit.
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
     * The binding exists from the constructor on, so this can be called before or after showing.
     */
    public void setButton(String cancel, String submit) {
        mBinding.tvCancel.setText(cancel);
        mBinding.tvSubmit.setText(submit);
    }

    /**
     * Sets tvContent from content; prefixing an empty string turns a null content into the text
     * "null".
     */
    public void setTitle(String title, String content) {
        mBinding.tvContent.setText(""+content);
    }



    /**
     * isCancel controls whether either button dismisses the popup.
     */
    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback, boolean isCancel) {
        this.mOnTipsCallback = mOnTipsCallback;
        this.isCancel = isCancel;
    }

    public interface OnTipsCallback {
        void cancel();

        void submit();
    }
}
