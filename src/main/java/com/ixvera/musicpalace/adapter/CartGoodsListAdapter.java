/*
 * Quick-adapter list of cart lines. Each row shows a formatted price, name, spec, quantity,
 * thumbnail, and a check icon driven by the bean's select flag.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.CartListBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CartGoodsListAdapter extends BaseQuickAdapter<CartListBean.ListBean, BaseViewHolder> {
    public CartGoodsListAdapter() {
        super(R.layout.adapter_cart_goods_item);
        // Taps on the select area and on the minus and plus buttons reach the caller through the
        // adapter's child-click listener. This class does not change quantity or selection itself.
        addChildClickViewIds(R.id.cart1_goods_select_ll,R.id.tv_reduce,R.id.tv_add);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartListBean.ListBean bean) {
        TextView tvPrice = holder.getView(R.id.cart1_goods_pirce);
        SpanUtils.with(tvPrice)
                .append("\uffe5").setFontSize(9, true)
                .append(" " + bean.getShop_price()).setFontSize(15, true)
                .create();
        // Concatenating with an empty string turns each value into text, so setText always
        // receives a string. A null value would show as the word null.
        holder.setText(R.id.cart1_goods_name, "" + bean.getGoods_name());
        holder.setText(R.id.cart1_goods_spec, "" + bean.getGoods_spec_value());
        holder.setText(R.id.tv_number, "" + bean.getGoods_number());
        ImageView iv = holder.getView(R.id.cart1_goods_iv);
        ImageUtils.loadNetImage(getContext(),bean.getGoods_thumb(), R.mipmap.banner_default,iv);
        ImageView ivCheck = holder.getView(R.id.cart1_goods_select_iv);
        if (bean.isSelect()){
            ivCheck.setImageResource(R.mipmap.icon_radio_select );
        }else {
            ivCheck.setImageResource(R.mipmap.cart1_iv_unselect );
        }
    }
}
