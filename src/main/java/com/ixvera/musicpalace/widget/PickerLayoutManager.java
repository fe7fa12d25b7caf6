/*
 * A vertical layout manager for a wheel picker. A LinearSnapHelper stops scrolling with one item
 * centered, and padding of half the free height above and below lets the first and last items
 * reach the center. Item 0's height, measured once at the first layout with items, drives that
 * padding. When scrolling goes idle, the centered view's position goes to the listener. The snap
 * helper and the RecyclerView reference are held only between attach and detach.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚轮选择器：竖直列表，停下时吸附到中间一项并回调其位置。首尾项也能滚到中间（上下留出半屏空白）。
 */
public class PickerLayoutManager extends LinearLayoutManager {

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private OnPickerListener mListener;
    private int mItemHeight;

    private PickerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mSnapHelper.attachToRecyclerView(null);
        mRecyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only item 0 is measured, and every item is assumed to have its height; the measured view
        // goes back to the recycler afterwards.
        if (mItemHeight == 0 && state.getItemCount() > 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            mItemHeight = getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
        }
        super.onLayoutChildren(recycler, state);
    }

    /**
     * 上下各留 (高度 - 一项高度) / 2，首尾项也能停在中间
     */
    @Override
    public int getPaddingTop() {
        // Example: a height of 500 with items of 100 gives 200 of padding at the top and bottom,
        // so item 0 sits at 200..300, the middle. The padding is 0 until the item height is known.
        return mItemHeight == 0 ? 0 : Math.max(0, (getHeight() - mItemHeight) / 2);
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reports only when scrolling goes idle, so drags and flings don't call the listener on
        // every frame.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mListener == null || mRecyclerView == null) {
            return;
        }
        // The snap helper picks the child closest to the center.
        View center = mSnapHelper.findSnapView(this);
        if (center != null) {
            mListener.onPicked(mRecyclerView, getPosition(center));
        }
    }

    public void setOnPickerListener(OnPickerListener listener) {
        mListener = listener;
    }

    public interface OnPickerListener {
        /**
         * 滚动停止后选中的位置
         */
        void onPicked(RecyclerView recyclerView, int position);
    }

    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The constructor is private, so the builder is the only way in, and it passes on just the
         * context.
         */
        public PickerLayoutManager build() {
            return new PickerLayoutManager(mContext);
        }
    }
}
