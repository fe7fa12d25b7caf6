/*
 * Offers two photo actions in a full-screen popup. Either choice closes the popup and opens
 * PublicCircleActivity with a string extra "type" that identifies the row tapped. A touch that
 * lifts above or below the ll_pop panel also closes it.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopSelectPhotoBinding;
import com.ixvera.musicpalace.ui.PublicCircleActivity;

public class SelectPhotoPopupWindow extends PopupWindow {

    private Activity mContext;
    private View view;
    private PopSelectPhotoBinding mBinding;

    public SelectPhotoPopupWindow(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_select_photo, null);
        mBinding = DataBindingUtil.bind(view);

        mBinding.rlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera row sends type "1" and the select row below sends "2". Both close the
                // popup before starting the activity.
                dismiss();
                Intent intent = new Intent(mContext, PublicCircleActivity.class);
                intent.putExtra("type", "1");
                mContext.startActivity(intent);
            }
        });
        mBinding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(mContext, PublicCircleActivity.class);
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            }
        });


        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // On finger lift, compares the touch y with the panel's top and bottom and dismisses when
        // it falls outside them. The x position is not checked, so taps beside the panel leave it
        // open. Returning true consumes every touch that reaches the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                int top = view.findViewById(R.id.ll_pop).getTop();
                int y = (int) e.getY();
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > view.findViewById(R.id.ll_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
