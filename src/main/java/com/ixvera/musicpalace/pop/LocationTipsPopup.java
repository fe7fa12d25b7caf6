/*
 * A full-screen two-button confirmation popup whose title, message and button labels are set by
 * the caller through setTitle and setButton. Each button forwards its tap to an optional
 * OnTipsCallback, and setmOnTipsCallback also decides whether the popup dismisses itself first. A
 * tap above or below llyt_pop closes it without any callback.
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
import com.ixvera.musicpalace.databinding.PopLocationTipsBinding;

public class LocationTipsPopup extends PopupWindow {
    /**
     * False until setmOnTipsCallback sets it; while false, the buttons leave the popup showing and
     * only notify the callback.
     */
    private boolean isCancel;
    private PopLocationTipsBinding mBinding;
    private View view;
    private Activity mContext;
    private OnTipsCallback mOnTipsCallback;

    public LocationTipsPopup(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_location_tips, null);
        mBinding = DataBindingUtil.bind(view);

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so a callback that reopens or reuses this
                // popup finds it already closed.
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
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);


        // Height is the screen plus status bar plus navigation bar height, so the transparent
        // window extends past the screen height alone.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));

        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //view添加OnTouchListener监听，判断触屏位置，如果在弹出框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {//不是点击弹出框区域，消失

                        dismiss();
                    }
                }
                // Returns true for every event, so touches on the root never reach views behind
                // it; a release outside llyt_pop's top and bottom dismisses without calling
                // mOnTipsCallback.
                return true;
            }
        });
    }

    public void setButton(String left, String right) {
        mBinding.tvCancel.setText(left);
        mBinding.tvSubmit.setText(right);
    }

    public void setTitle(String title, String content) {
        // Concatenating with an empty string turns a null title or content into the text "null"
        // instead of passing null to setText.
        mBinding.tvTitle.setText("" + title);
        mBinding.tvContent.setText("" + content);
    }

    /**
     * Replaces any earlier callback; with null the buttons still work, but only the isCancel
     * dismissal then happens.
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
