/*
 * Shows each goods entry of an order being created, in adapter_create_order_goods_item rows:
 * price, name, quantity and thumbnail. BaseQuickAdapter calls convert once per item. The name and
 * thumbnail prefer the goods_-prefixed value and fall back to the plain field when that value is
 * empty.
 */
package com.ixvera.musicpalace.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.CreateOrderBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CreateOrderGoodsListAdapter extends BaseQuickAdapter<CreateOrderBean.GoodsinfoBean, BaseViewHolder> {

    public CreateOrderGoodsListAdapter() {
        super(R.layout.adapter_create_order_goods_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, CreateOrderBean.GoodsinfoBean item) {
        // The price is built from two spans: the currency sign at 9sp, then a space and the shop
        // price at 15sp. For example, a price of 12.50 shows a small sign followed by a larger "
        // 12.50".
        SpanUtils.with((TextView) helper.getView(R.id.cart1_goods_pirce))
                .append("￥")
                .setFontSize(9, true)
                .append(" " + item.getShop_price())
                .setFontSize(15, true)
                .create();
        helper.setText(R.id.cart1_goods_name, TextUtils.isEmpty(item.getGoods_name()) ? item.getName() : item.getGoods_name());
        // An empty or null quantity is shown as x1; a goods_number of 3 is shown as x3.
        helper.setText(R.id.cart1_goods_num, "x" + (TextUtils.isEmpty(item.getGoods_number()) ? "1" : item.getGoods_number()));
        ImageView iv = helper.getView(R.id.cart1_goods_iv);
        ImageUtils.loadNetImage(getContext(), TextUtils.isEmpty(item.getGoods_thumb()) ? item.getThumb() : item.getGoods_thumb(), R.mipmap.banner_default, iv);
    }
}
