/*
 * Lists VIP purchase orders. Each row shows the plan name, an icon chosen by plan id, the order
 * number and the amount paid. The constructor registers two child views per row for clicks, so a
 * host handles them through the adapter's child click listener. The price is a span with a small
 * currency sign followed by a larger amount.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.OrderListBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipOrderAdapter extends BaseQuickAdapter<OrderListBean.ListsBean,BaseViewHolder> {
    public VipOrderAdapter() {
        super(R.layout.item_vip_order_layout);
        // Both ids must exist in item_vip_order_layout. A tap on either reaches the child click
        // listener together with the tapped view.
        addChildClickViewIds(R.id.tv_order_lxkf);
        addChildClickViewIds(R.id.tv_order_fapiao);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListsBean item) {
        ImageView iv = helper.getView(R.id.iv_vip_icon);
        helper.setText(R.id.tv_name,item.getVip_info().getName());
        // Only vip ids 1 to 5 have an icon. Any other id clears the icon.
        switch(item.getVip_info().getId()){
            case 1:
                iv.setImageResource(R.mipmap.ic_vip_big_1);
                break;
            case 2:
                iv.setImageResource(R.mipmap.ic_vip_big_2);
                break;
            case 3:
                iv.setImageResource(R.mipmap.ic_vip_big_3);
                break;
            case 4:
                iv.setImageResource(R.mipmap.ic_vip_big_4);
                break;
            case 5:
                iv.setImageResource(R.mipmap.ic_vip_big_5);
                break;
            default:
                iv.setImageDrawable(null);
                break;
        }
        helper.setText(R.id.tv_order_num,"订单编号："+item.getSn());
        helper.setText(R.id.tv_goods_num,"实付款");
        // Sizes 9 and 15 are in sp, since the flag is true. A space separates the sign from the
        // amount, so a real_money of 98 reads "￥ 98".
        SpanUtils.with((TextView) helper.getView(R.id.tv_order_price))
                .append("￥").setFontSize(9,true)
                .append(" "+item.getReal_money()).setFontSize(15,true)
                 .create();
    }


}
