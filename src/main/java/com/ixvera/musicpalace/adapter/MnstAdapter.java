/*
 * Binds GetInfoBean items into item_mnst_layout rows through BaseQuickAdapter, setting the title
 * and a status label derived from charge_type.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MnstAdapter extends BaseQuickAdapter<GetInfoBean,BaseViewHolder> {
    public MnstAdapter() {
        super(R.layout.item_mnst_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetInfoBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        TextView tv_status = helper.getView(R.id.tv_status);
        // charge_type 1 shows the member-only label and 2 the paid label, both in dark red; every
        // other value, including 0, falls to default and shows the free label in orange.
        switch (item.getCharge_type()) {
            default://免费
                tv_status.setText("免费");
                tv_status.setTextColor(Color.parseColor("#FF8839"));
                break;
            case 1://会员
                tv_status.setText("会员专享");
                tv_status.setTextColor(Color.parseColor("#A30F0B"));
                break;
            case 2://付费
                tv_status.setText("付费");
                tv_status.setTextColor(Color.parseColor("#A30F0B"));
                break;
        }
    }
}
