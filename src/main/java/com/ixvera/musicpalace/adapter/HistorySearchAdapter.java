/*
 * Lists search-history strings, binding each string as the text of tv_history_search in one
 * adapter_history_search row; BaseQuickAdapter supplies item storage and view-holder creation.
 */
package com.ixvera.musicpalace.adapter;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HistorySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistorySearchAdapter() {
        super(R.layout.adapter_history_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_history_search,item);
    }
}
