/*
 * Binds shop goods into product cards: the price is drawn as a small currency sign followed by a
 * larger amount, then the sales count with a fixed suffix, the name, and the first thumbnail.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.GoodsBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopHomeGoodsListAdapter extends BaseQuickAdapter<GoodsBean.ListBean, BaseViewHolder> {

    public ShopHomeGoodsListAdapter() {
        super(R.layout.adapter_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.ListBean item) {
        // Two spans are built: the currency sign at 12 and the price at 16, with true meaning the
        // sizes are in sp.
        SpanUtils.with((TextView) helper.getView(R.id.tv_goods_price))
                .append("￥ ")
                .setFontSize(12, true)
                .append(item.getShop_price() + "")
                .setFontSize(16, true)
                .create();
        helper.setText(R.id.tv_goods_sale, item.getSales_sum() + "付款");
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.tv_goods_title, item.getName() + "");
        ImageView goodsImg = helper.getView(R.id.iv_goods_img);
        // Only the first thumbnail is shown. With an empty list no load is made and the image view
        // shows the default picture.
        if (!item.getThumb().isEmpty()) {
            ImageUtils.loadNetImage(getContext(), item.getThumb().get(0), R.mipmap.banner_default, goodsImg);
        } else {
            // Setting the default here also keeps a recycled row from showing the previous item's
            // picture.
            goodsImg.setImageResource(R.mipmap.banner_default);
        }
    }
}
