/*
 * Binds tracking trace entries into timeline rows, each showing an accept station and a time. The
 * dashed connectors and the text colour of a row depend on whether it is the first entry.
 */
package com.ixvera.musicpalace.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.LogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.TracesBean, BaseViewHolder> {
    public LogisticsAdapter() {
        super(R.layout.item_logistics_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.TracesBean item) {
        helper.setText(R.id.tv_title, item.getAcceptStation());
        helper.setText(R.id.tv_time, item.getAcceptTime());
        // With only one entry nothing below runs, so the lone row keeps the layout's own connector
        // visibility and colours.
        if (getItemCount() > 1) {
            // The position is found by looking the item up in the data. Index 0 gets only the
            // lower connector and the darker colour; every later row gets both connectors and the
            // lighter colour.
            if (getItemPosition(item) == 0) {
                helper.setVisible(R.id.dash_line_bottom, true);
                helper.setVisible(R.id.dash_line_top, false);
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.color_333333));
            } else {
                helper.setVisible(R.id.dash_line_bottom, true);
                helper.setVisible(R.id.dash_line_top, true);
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.color_999999));
            }
        }

    }
}
