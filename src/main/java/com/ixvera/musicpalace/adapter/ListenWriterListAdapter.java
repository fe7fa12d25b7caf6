/*
 * Binds each ZxlxBean.ListBean to an item_listen_writer_cate_item row that shows only its title.
 * ListenWriterListCateAdapter creates one of these adapters as the grid inside each category row.
 */
package com.ixvera.musicpalace.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ListenWriterListAdapter extends BaseQuickAdapter<ZxlxBean.ListBean, BaseViewHolder> {
    public ListenWriterListAdapter() {
        super(R.layout.item_listen_writer_cate_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZxlxBean.ListBean item) {
        holder.setText(R.id.tv_option_name, item.getTitle());
    }
}
