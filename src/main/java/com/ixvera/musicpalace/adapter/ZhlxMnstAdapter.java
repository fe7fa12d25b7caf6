/*
 * Binds each ZhlxMnstBean.DataBean to a row with its title and a colored charge label, and picks
 * both the label text and its color from the item's charge type.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ZhlxMnstBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ZhlxMnstAdapter extends BaseQuickAdapter<ZhlxMnstBean.DataBean, BaseViewHolder> {


    public ZhlxMnstAdapter() {
        super(R.layout.item_mnst_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhlxMnstBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Charge types 1 and 2 share the #A30F0B color but differ in text; any other value, such
        // as 0, falls to the default label in #FF8839.
        switch (item.getCharge_type()){
            case 1:
                tvStatus.setText("会员专享");
                tvStatus.setTextColor(Color.parseColor("#A30F0B"));
                break;
            case 2:
                tvStatus.setText("付费");
                tvStatus.setTextColor(Color.parseColor("#A30F0B"));
                break;
            default:
                tvStatus.setText("免费");
                tvStatus.setTextColor(Color.parseColor("#FF8839"));
                break;
        }

    }
}
