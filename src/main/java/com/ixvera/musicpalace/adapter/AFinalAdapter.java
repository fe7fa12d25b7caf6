/*
 * Backs a ListView or GridView with a list the adapter owns, and leaves subclasses to build only
 * the row view in getExView. Count, items and ids are all read from that list. Callers add data
 * with appendToList or append, and both call notifyDataSetChanged so the rows redraw.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 适配器基类：持有数据列表，子类只写 getExView。
 */
public abstract class AFinalAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater m_Inflater;

    /**
     * The list is final, so getList always returns this same live list; changes made through it
     * appear only after a notify.
     */
    private final List<T> mList = new ArrayList<>();

    public AFinalAdapter(Context context) {
        mContext = context;
        m_Inflater = LayoutInflater.from(context);
    }

    protected abstract View getExView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getExView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move whenever items are inserted before a row.
        return position;
    }

    public List<T> getList() {
        return mList;
    }

    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // This notifies even when list is null and nothing was added.
        notifyDataSetChanged();
    }

    public void append(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }
}
