/*
 * Binds each goods line on the same layout and in the same way as the order detail goods adapter:
 * price, "x" quantity, name and thumbnail; OrderAdapter nests one of these inside every order row.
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

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    public OrderGoodsAdapter() {
        super(R.layout.adapter_order_goods_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        // The sign is set at 9sp, then a space and the shop price at 15sp, built as one span on
        // the price text.
        SpanUtils.with((TextView) helper.getView(R.id.cart1_goods_pirce))
                .append("￥").setFontSize(9, true)
                .append(" " + item.getShop_price()).setFontSize(15, true)
                .create();
        helper.setText(R.id.cart1_goods_num, "x" + item.getGoods_number());
        // The empty-string prefix turns a null name into the visible text "null" instead of
        // passing null to setText.
        helper.setText(R.id.cart1_goods_name, "" + item.getGoods_name());
        ImageView ivGoods = helper.getView(R.id.cart1_goods_iv);
        ImageUtils.loadNetImage(getContext(),item.getGoods_thumb(), R.mipmap.banner_default,ivGoods);

    }
}
