/*
 * Shows each test of a category as one option label with its title. MusicTheoryListCateAdapter
 * uses it for the two-column grid inside each category row.
 */
package com.ixvera.musicpalace.adapter;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TestListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MusicTheoryListAdapter extends BaseQuickAdapter<TestListBean.DataBean, BaseViewHolder> {
    public MusicTheoryListAdapter() {
        super(R.layout.item_listen_writer_cate_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TestListBean.DataBean item) {
        holder.setText(R.id.tv_option_name, item.getTitle());
    }
}
