/*
 * Base for RecyclerView adapters that keeps the Context, the RecyclerView the adapter is attached
 * to, and an optional item click listener. The attach and detach callbacks set and clear the
 * RecyclerView, so it is only available between them.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 适配器基类：持有 Context 与条目点击监听
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * null when the adapter is shown outside a RecyclerView (for example in a ViewPager)
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only one RecyclerView is tracked: attaching to a second replaces the first, and
        // detaching from either one clears it.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * recyclerView is whatever getRecyclerView returns at click time, so it can be null.
         */
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
