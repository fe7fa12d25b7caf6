/*
 * Lists groups of answer options: each group row shows its name and a four-column grid of
 * OnlineYueliItemAdapter tiles built from the group's items. The reveal flag is passed down to
 * every child adapter, and a tap on a tile is reported to the caller as a pair of group position
 * and tile position.
 */
package com.ixvera.musicpalace.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemSuperBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OnlineYueliListAdapter extends BaseQuickAdapter<OnlineYuleItemSuperBean, BaseViewHolder> {
    private boolean isCheck;

    public void setCheck(boolean check) {
        isCheck = check;
        // Rebinding every row rebuilds each child adapter, which is how the new flag reaches the
        // tiles.
        this.notifyDataSetChanged();
    }

    public OnlineYueliListAdapter(OnChildClickListener onChildClickListener) {
        super(R.layout.item_online_yueli_type);
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, OnlineYuleItemSuperBean item) {
        TextView tv_tex = (TextView) holder.getView(R.id.tv_text);
        tv_tex.setText(item.getKt_group_name());

        // A fresh child adapter and layout manager are made on every bind, so nothing from the
        // previously bound group survives in a recycled row.
        OnlineYueliItemAdapter adapter = new OnlineYueliItemAdapter();
        adapter.setCheck(isCheck);
        adapter.setNewInstance(item.getData());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        RecyclerView rlv_content = (RecyclerView) holder.getView(R.id.rlv_content);
        rlv_content.setLayoutManager(manager);
        rlv_content.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The group position is read when the tap happens rather than captured at bind
                // time, so it stays right if rows have moved since; e.g. the second tile of the
                // third group reports (2, 1).
                onChildClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), position);
            }
        });
    }

    private OnChildClickListener onChildClickListener;

    public interface OnChildClickListener {
        void onItemClick(int pos, int childPosition);
    }

}
