/*
 * Shows a full-screen menu of four notice actions and forwards each tap to an OnMenuCallback. Each
 * entry calls its callback method and then dismisses, but only when a callback has been set; with
 * none set, taps do nothing. The class-creation entry and its divider are visible only when the
 * stored user type is 1, which is checked once during construction. A touch released above or
 * below the llyt_pop panel closes the menu.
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
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopNoticeMenuBinding;

public class NoticeMenuPopup extends PopupWindow {

    private Activity mContext;
    private View view;
    private PopNoticeMenuBinding mBinding;
    private OnMenuCallback mOnMenuCallback;
    private boolean isCancel;

    public NoticeMenuPopup(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_notice_menu, null);
         mBinding = DataBindingUtil.bind(view);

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

                // Only the vertical position is compared, so a release beside the panel but within
                // its vertical band keeps the menu open. Returning true consumes every touch on
                // the root view.
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // dismiss sits inside the null check, so without a listener the menu stays open after a
        // tap.
        mBinding.llNoticeXjbj.setOnClickListener(view -> {
            if(mOnMenuCallback != null){
                mOnMenuCallback.onCreateClass();
                dismiss();
            }
        });

        mBinding.llNoticeFqql.setOnClickListener(view -> {
            if(mOnMenuCallback != null){
                mOnMenuCallback.onCreateGroup();
                dismiss();
            }
        });

        mBinding.llNoticeTjpy.setOnClickListener(view -> {
            if(mOnMenuCallback != null){
                mOnMenuCallback.onAddFriend();
                dismiss();
            }
        });

        mBinding.llNoticeSys.setOnClickListener(view -> {
            if(mOnMenuCallback != null){
                mOnMenuCallback.onScan();
                dismiss();
            }
        });
        // Read once here; a later change of user type does not update an already built menu.
        if(MusicPalaceApplication.mPreferenceProvider.getUserType() == 1){
            mBinding.llNoticeXjbj.setVisibility(View.VISIBLE);
            mBinding.viewXjbj.setVisibility(View.VISIBLE);
        }else {
            mBinding.llNoticeXjbj.setVisibility(View.GONE);
            mBinding.viewXjbj.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before any menu entry responds.
     */
    public void setmOnTipsCallback(OnMenuCallback mOnMenuCallback, boolean isCancel) {
        this.mOnMenuCallback = mOnMenuCallback;
        this.isCancel = isCancel;
    }

    public interface OnMenuCallback {
        void onCreateClass();

        void onAddFriend();

        void onCreateGroup();

        void onScan();
    }
}
