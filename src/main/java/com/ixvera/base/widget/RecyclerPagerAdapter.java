/*
 * Wraps a RecyclerView.Adapter as a ViewPager PagerAdapter. The page count is the item count, each
 * page is a new view holder created and bound for its position, and page views are added to and
 * removed from the pager container directly. The wrapped adapter's data notifications are
 * forwarded as a full refresh.
 */
package com.ixvera.base.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 用 RecyclerView 适配器为 ViewPager 提供页面
 */
public class RecyclerPagerAdapter extends PagerAdapter {

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mAdapter;

    @SuppressWarnings("rawtypes")
    public RecyclerPagerAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Only whole-set changes, insertions and removals are forwarded; item-change and move
        // notifications on the wrapped adapter reach this observer's empty default methods.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return mAdapter.getItemCount();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Holders are never recycled: each call creates and binds a new holder, and only its
        // itemView is kept.
        RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(container, mAdapter.getItemViewType(position));
        mAdapter.onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        // The page's view is its key, and isViewFromObject compares it by identity.
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view drops its holder as well, since none is returned to a pool.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
