/*
 * Shows grouped items: each group row carries a name and a four-column grid of child items
 * rendered by a YlmittemAdapter. The check flag is handed to every child adapter. Taps on a child
 * are reported to the constructor's listener as group and child positions.
 */
package com.ixvera.musicpalace.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemSuperBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class YlmitListAdapter extends BaseQuickAdapter<OnlineYuleItemSuperBean, BaseViewHolder> {
    private OnChildClickListener onChildClickListener;
    private boolean isCheck;


    /**
     * Redraws all groups; because each bind builds a new child adapter, the new flag reaches every
     * grid.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        notifyDataSetChanged();
    }

    public YlmitListAdapter(OnChildClickListener onChildClickListener) {
        super(R.layout.item_online_yueli_type);
        this.onChildClickListener = onChildClickListener;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OnlineYuleItemSuperBean item) {

        TextView tvText = baseViewHolder.getView(R.id.tv_text);
        tvText.setText(item.getKt_group_name());

        // A new child adapter and layout manager are made on each bind, so a recycled row never
        // keeps the previous group's items or flag.
        YlmittemAdapter childAdapter = new YlmittemAdapter();
        childAdapter.setCheck(isCheck);
        childAdapter.setNewInstance(item.getData());

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);

        RecyclerView ylmitItemRlv = baseViewHolder.getView(R.id.rlv_content);
        ylmitItemRlv.setLayoutManager(manager);
        ylmitItemRlv.setAdapter(childAdapter);

        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int childPosition) {
                // The group position is read when the tap happens, not at bind time, so it stays
                // current if rows have moved. The constructor's listener is called without a null
                // check, so it must be non-null.
                onChildClickListener.onItemClick(baseViewHolder.getAbsoluteAdapterPosition(), childPosition);
            }
        });
    }

    public interface OnChildClickListener {
        void onItemClick(int groupPosition, int childPosition);
    }
}
