/*
 * Base list adapter that tracks a selected position and suppresses rapid repeat taps on it, using
 * one click timestamp shared by every instance.
 */
package com.ixvera.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private static long lastClickTime;
    public int curPos = -1;

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public static boolean isFastClick() {
        synchronized (CommonQuickAdapter.class) {
            long time = System.currentTimeMillis();
            // Example: a click recorded at 5000 ms makes one at 5600 return true without moving
            // the stamp, while one at 6100 returns false and becomes the new stamp.
            if (time - lastClickTime < 1000) {
                return true;
            } else {
                lastClickTime = time;
            }
            return false;
        }
    }

    public void addNewData(List<T> data) {
        getData().clear();
        addData(data);
        notifyDataSetChanged();
    }

    public void refreshData(List<T> data) {
        if (data == null) {
            return;
        }
        addData(data);

    }

    public void setCurPos(int position) {
        curPos = position;
        notifyDataSetChanged();
    }

    //点击防抖动
    @Override
    public void setOnItemClick(View v, int position) {
        // Taps on any other position skip the check and leave the shared timestamp unchanged.
        if (position == curPos) {
            if (isFastClick()) {
                return;
            }
        }
        super.setOnItemClick(v, position);
    }
}
