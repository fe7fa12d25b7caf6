/*
 * Shows category goods in adapter_shop_goods rows: the price with a smaller prefix, the sales
 * count with a fixed suffix, the name and a thumbnail.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.CateGoodsBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CateGoodsListAdapter extends BaseQuickAdapter<CateGoodsBean.ListsBean, BaseViewHolder> {
    public CateGoodsListAdapter() {
        super(R.layout.adapter_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, CateGoodsBean.ListsBean bean) {
        TextView tvPirce = holder.getView(R.id.tv_goods_price);
        // The price is built as one spanned text, with the prefix at size 12 and the amount at
        // size 16.
        SpanUtils.with(tvPirce)
                .append("\uffe5 ").setFontSize(12, true)
                .append("" + bean.getShop_price()).setFontSize(16, true)
                .create();
        // The sales count is followed by a fixed suffix in the same text view.
        holder.setText(R.id.tv_goods_sale, bean.getSales_sum()+"付款");
        holder.setText(R.id.tv_goods_title, "" + bean.getName());
        ImageView iv = holder.getView(R.id.iv_goods_img);
        // An empty thumb skips the load and shows the default image instead.
        if (!bean.getThumb().isEmpty()){
        ImageUtils.loadNetImage(getContext(),bean.getThumb(), R.mipmap.banner_default,iv);
        } else {
        iv.setImageResource(R.mipmap.banner_default);
        }
    }
}
