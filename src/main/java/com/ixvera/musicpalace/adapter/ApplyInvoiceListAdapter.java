/*
 * Binds invoice order entries. Each row shows the order number, invoice title and invoice type,
 * plus either membership details or a nested list of goods. Which one appears depends on the order
 * type. A new goods adapter is attached on every bind and is filled only for goods orders.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.InvoiceOrderInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ApplyInvoiceListAdapter extends BaseQuickAdapter<InvoiceOrderInfoBean, BaseViewHolder> {

    public ApplyInvoiceListAdapter() {
        super(R.layout.item_apply_invoice_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderInfoBean item) {
        RecyclerView rvList = helper.getView(R.id.rv_goods);
        // A new adapter and layout manager replace the nested list's old ones on each bind, so no
        // goods from a reused row carry over.
        OrderGoodsAdapter mGoodsAdapter = new OrderGoodsAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mGoodsAdapter);
        // Order type 5 shows the VIP block only when vip_info is present. If vip_info is null, or the
        // type is neither 5 nor 1, both views stay hidden.
        helper.setGone(R.id.rel_vip, true);
        // Both sections start hidden, so a reused row does not keep the visibility set for its
        // last item.
        helper.setGone(R.id.rv_goods, true);
        // getOrder() must not be null here, since it is read directly and read again for the order
        // number below.
        if (item.getOrder().getOrder_type() == 5) {//会员订单添加会员信息
            if(item.getVip_info()!=null){
                helper.setGone(R.id.rel_vip, false);
                helper.setGone(R.id.rv_goods, true);
                helper.setText(R.id.tv_vip_name, item.getVip_info().getName());
                ImageView ivVipIcon = helper.getView(R.id.iv_vip_icon);
                // VIP ids 1 to 5 each have their own icon. Any other id clears the icon.
                switch (item.getVip_info().getId()) {
                    case 1:
                        ivVipIcon.setImageResource(R.mipmap.ic_vip_big_1);
                        break;
                    case 2:
                        ivVipIcon.setImageResource(R.mipmap.ic_vip_big_2);
                        break;
                    case 3:
                        ivVipIcon.setImageResource(R.mipmap.ic_vip_big_3);
                        break;
                    case 4:
                        ivVipIcon.setImageResource(R.mipmap.ic_vip_big_4);
                        break;
                    case 5:
                        ivVipIcon.setImageResource(R.mipmap.ic_vip_big_5);
                        break;
                    default:
                        ivVipIcon.setImageDrawable(null);
                        break;
                }
            }

        } else if (item.getOrder().getOrder_type() == 1) {//商品订单加商品信息
            helper.setGone(R.id.rel_vip, true);
            helper.setGone(R.id.rv_goods, false);
            // For a type 1 order, the goods come from getOrder_goods and the nested list is shown
            // while the membership block stays hidden.
            mGoodsAdapter.setNewInstance(item.getOrder_goods());
        }
        helper.setText(R.id.tv_order_num, "订单编号：" + item.getOrder().getSn());
        helper.setText(R.id.tv_head, "抬头名称 " + item.getName());
        // getType() must not be null, because equals is called on it. The value "person" picks the
        // first label and any other value picks the second.
        helper.setText(R.id.tv_type, "电子普通发票-商品明细-" + (item.getType().equals("person") ? "个人" : "公司"));
    }

}
