/*
 * Base RecyclerView adapter that owns its data list and passes view-holder creation and binding to
 * the two abstract hooks. Data changes only through refreshList (replace), appendToList (add to
 * the end) or clear, and each ends with a full notifyDataSetChanged. The item click listener is
 * only stored here; this class never calls it, so subclasses decide when it fires.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表，子类只写创建和绑定 ViewHolder。
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Context m_Context;
    /**
     * The context as an Activity; null when the adapter was built with a non-Activity context.
     */
    protected Activity m_Activity;
    protected LayoutInflater m_Inflater;
    /**
     * Set through setOnItemClickListener and null until then, so a subclass must check it before
     * calling.
     */
    protected OnItemClickListener<T> mOnItemClickListener;

    /**
     * The list is final, so getList hands out the same list for the adapter's whole life; edits
     * made through it need a notify.
     */
    private final List<T> m_List = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Context context) {
        m_Context = context;
        if (context instanceof Activity) {
            m_Activity = (Activity) context;
        }
        m_Inflater = LayoutInflater.from(context);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return m_List.size();
    }

    /**
     * A position outside 0 to getItemCount()-1 throws IndexOutOfBoundsException from the list.
     */
    public T getItem(int position) {
        return m_List.get(position);
    }

    public List<T> getList() {
        return m_List;
    }

    /**
     * 用新数据替换列表；null 时清空。
     */
    public void refreshList(List<T> list) {
        m_List.clear();
        if (list != null) {
            m_List.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（分页加载）。
     */
    public void appendToList(List<T> list) {
        if (list != null) {
            m_List.addAll(list);
        }
        // This notifies the whole data set, not just the inserted range, and it does so even when
        // list is null.
        notifyDataSetChanged();
    }

    public void clear() {
        m_List.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Subclasses that use this listener call both methods with the row view, its position and the
     * row's data.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, int position, T data);
    }
}
