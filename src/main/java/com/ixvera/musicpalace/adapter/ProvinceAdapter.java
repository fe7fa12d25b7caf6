/*
 * Lists provinces by their short name in item_select_province rows, with no selection state;
 * ProvinceTestAdapter binds the same bean with a highlighted row.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    public ProvinceAdapter() {
        super(R.layout.item_select_province);

    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean item) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item.getShortname());
    }
}
