/*
 * Holds a list of items for a RecyclerView and leaves binding to ViewHolder subclasses, which
 * inflate their own layout and report clicks through BaseAdapter's listener. Each bind stores the
 * position in its holder, so a click reports the last bound position. setData swaps the whole list
 * and redraws every item.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据适配器：setData 设置数据，条目由 ViewHolder.onBindView 绑定
 */
public abstract class AppAdapter<T> extends BaseAdapter<AppAdapter<T>.ViewHolder> {

    /**
     * Never null, because setData replaces null with an empty list. The given list is kept by
     * reference, so outside edits show only after a notify call.
     */
    private List<T> mDataSet = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void setData(List<T> data) {
        mDataSet = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
        return mDataSet.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored before onBindView so onClick can report it; it is not updated when an item moves
        // without being rebound.
        holder.position = position;
        holder.onBindView(position);
    }

    /**
     * Not static, so it can reach the adapter's context, RecyclerView and listener.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int position;

        public ViewHolder(int layoutId) {
            // The parent is null when the adapter is not attached to a RecyclerView, and inflating
            // without a parent drops the layout params of the layout's root.
            this(LayoutInflater.from(getContext()).inflate(layoutId, getRecyclerView(), false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Every item view gets a click listener; with no item listener set, onClick does
            // nothing.
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        public View getItemView() {
            return itemView;
        }

        @Override
        public void onClick(View v) {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(getRecyclerView(), itemView, position);
            }
        }
    }
}
