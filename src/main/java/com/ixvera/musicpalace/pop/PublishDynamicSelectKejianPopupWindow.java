/*
 * Lets the user pick one of three visibility ranges, 0, 1 or 2, shown as three checkboxes, and row
 * taps keep one box checked. The range passed to the constructor sets the initial check, and each
 * row tap updates both range and the boxes. Complete dismisses and then reports the current range
 * to the listener; back only dismisses. Taps on the root outside the panel, and touches outside
 * the window, also close the popup without reporting anything.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;

public class PublishDynamicSelectKejianPopupWindow extends PopupWindow {

    private Context mContext;
    private View mRootView;

    LinearLayout llytPop;
    RelativeLayout rlGongkai;
    RelativeLayout rlMe;
    RelativeLayout rlZhiding;

    CheckBox mCbGongkai;
    CheckBox mCbMe;
    CheckBox mCbZhiding;
    TextView tvBack;
    TextView tvComplete;
    private OnButtonClickListener mOnButtonClickListener;
    private int range;//0公开1我的2指定

    public PublishDynamicSelectKejianPopupWindow(Activity mContext, int rang) {
        super(mContext);
        this.mContext = mContext;
        this.range = rang;
        init();
    }

    private void init() {
        mRootView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_dynamic_kejian, null);
        llytPop = (LinearLayout) mRootView.findViewById(R.id.llyt_pop);
        rlGongkai = (RelativeLayout) mRootView.findViewById(R.id.rl_gongkai);
        rlMe = (RelativeLayout) mRootView.findViewById(R.id.rl_me);
        rlZhiding = (RelativeLayout) mRootView.findViewById(R.id.rl_zhiding);


        mCbGongkai = (CheckBox) mRootView.findViewById(R.id.cb_gongkai);
        mCbMe = (CheckBox) mRootView.findViewById(R.id.cb_me);
        mCbZhiding = (CheckBox) mRootView.findViewById(R.id.cb_zhiding);
        tvBack = (TextView) mRootView.findViewById(R.id.tv_back);
        tvComplete = (TextView) mRootView.findViewById(R.id.tv_complete);

        // A range other than 0, 1 or 2 leaves all boxes unchecked until a row is tapped, and is
        // reported as it is if complete is pressed first.
        switch (range){
            case 0:
                mCbGongkai.setChecked(true);
                mCbMe.setChecked(false);
                mCbZhiding.setChecked(false);
                break;
            case 1:
                mCbGongkai.setChecked(false);
                mCbMe.setChecked(true);
                mCbZhiding.setChecked(false);
                break;
            case 2:
                mCbGongkai.setChecked(false);
                mCbMe.setChecked(false);
                mCbZhiding.setChecked(true);
                break;

        }

        rlGongkai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already active changes nothing.
                if(range != 0){
                    range = 0;
                    mCbGongkai.setChecked(true);
                    mCbMe.setChecked(false);
                    mCbZhiding.setChecked(false);
                }
            }
        });
        rlMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(range != 1){
                    range = 1;
                    mCbGongkai.setChecked(false);
                    mCbMe.setChecked(true);
                    mCbZhiding.setChecked(false);
                }
            }
        });
        rlZhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(range != 2){
                    range = 2;
                    mCbGongkai.setChecked(false);
                    mCbMe.setChecked(false);
                    mCbZhiding.setChecked(true);
                }
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called before the listener is notified.
                dismiss();
                if(mOnButtonClickListener != null){
                    mOnButtonClickListener.OnComplete(range);
                }
            }
        });

        // Setting a listener makes the panel clickable, so taps inside it are consumed there
        // instead of reaching the root's dismiss listener.
        llytPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the full-screen popups, this one is only as tall as its layout.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        /* 设置PopuWindow外部可点击 */
        setOutsideTouchable(true);
        // Setting a background drawable together with outside-touchable lets PopupWindow dismiss
        // itself on touches outside its window.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Without a listener, complete still dismisses, but the chosen range is not passed anywhere.
     */
    public void setListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }


    public interface OnButtonClickListener {
        /**
         * 点击完成按钮
         */
        void OnComplete(int kanjianRange);
    }
}
