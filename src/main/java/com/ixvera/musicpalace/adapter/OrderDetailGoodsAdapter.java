/*
 * Binds the goods lines of one order into adapter_order_goods_item rows, each showing price,
 * quantity, name and thumbnail.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.OrderGoodsBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    public OrderDetailGoodsAdapter() {
        super(R.layout.adapter_order_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        // The currency sign goes in at 9sp and the shop price, after a space, at 15sp, all in one
        // span on the price text.
        SpanUtils.with((TextView) helper.getView(R.id.cart1_goods_pirce))
                .append("￥").setFontSize(9, true)
                .append(" " + item.getShop_price()).setFontSize(15, true)
                .create();
        // Example: a goods_number of 2 shows as "x2".
        helper.setText(R.id.cart1_goods_num, "x" + item.getGoods_number());
        // Concatenating with an empty string makes the value a String, so a null name shows as the
        // text "null".
        helper.setText(R.id.cart1_goods_name, "" + item.getGoods_name());
        ImageView ivGoods = helper.getView(R.id.cart1_goods_iv);
        ImageUtils.loadNetImage(getContext(),item.getGoods_thumb(), R.mipmap.banner_default,ivGoods);

    }
}
