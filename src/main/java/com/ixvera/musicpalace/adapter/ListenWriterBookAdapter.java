/*
 * Binds GetInfoBean items with BaseQuickAdapter into item_listen_writer_cate_item rows that show
 * the title and a VIP tag.
 */
package com.ixvera.musicpalace.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ListenWriterBookAdapter extends BaseQuickAdapter<GetInfoBean, BaseViewHolder> {
    public ListenWriterBookAdapter() {
        super(R.layout.item_listen_writer_cate_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetInfoBean item) {
        // The VIP tag is gone only when charge_type is 0; any other value, such as 1 or 2, shows
        // it.
        holder.setText(R.id.tv_option_name, item.getTitle())
                .setGone(R.id.tv_vip, item.getCharge_type() == 0);
    }
}
