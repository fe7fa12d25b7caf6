/*
 * Binds each exam site entry to an item_site row. Only while the item's select flag is true does
 * the row show a check icon and a purple name; otherwise the name is dark grey. Selection state is
 * read from the beans, not kept in the adapter.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExaminationSiteListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SiteListAdapter extends BaseQuickAdapter<ExaminationSiteListBean, BaseViewHolder> {
    public SiteListAdapter() {
        super(R.layout.item_site);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExaminationSiteListBean item) {
        holder.setText(R.id.tv_option_name,item.getName());
        // Passing the negated flag to setGone shows the icon only for selected items.
        holder.setGone(R.id.iv_select,!item.isSelect());
        holder.setTextColor(R.id.tv_option_name,Color.parseColor(item.isSelect()?"#BD4CFF":"#333333"));
    }


}
