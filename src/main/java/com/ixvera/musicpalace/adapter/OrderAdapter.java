/*
 * Renders the order list: each row shows the order number, the item count, the paid amount, a
 * nested list of its goods and a status label with the action buttons that fit that status. Button
 * taps go through the base adapter's child-click mechanism, so the screen that owns the adapter
 * decides what each one does.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.OrderListBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.ListsBean, BaseViewHolder> {
    public OrderAdapter() {
        super(R.layout.item_order_layout);
        // Registers the action buttons so taps on them reach the child click listener with the row
        // position; a button added to the layout must be listed here before it reports clicks.
        addChildClickViewIds(R.id.tv_order_cancel, R.id.tv_order_after_sale, R.id.tv_order_check_logistics, R.id.tv_order_del, R.id.tv_order_remind_delivery,
                R.id.tv_order_pay, R.id.tv_order_receiving, R.id.tv_order_evaluate, R.id.tv_order_lxkf,R.id.tv_order_fapiao);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.ListsBean item) {
        // The goods of one order appear in a vertical list nested inside the row, driven by its
        // own OrderGoodsAdapter.
        RecyclerView rvGoods = (RecyclerView) holder.getView(R.id.rv_goods);

        // A new goods adapter is built on each bind and given this order's goods list, so a
        // recycled row never shows another order's goods.
        OrderGoodsAdapter mAdapter = new OrderGoodsAdapter();
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGoods.setAdapter(mAdapter);
        mAdapter.setNewInstance(item.getOrder_goods());
        holder.setText(R.id.tv_order_num, "订单编号：" + item.getSn());
        // Example: goods_number 3 yields "共3件商品，实付款", meaning three items in total, amount paid.
        holder.setText(R.id.tv_goods_num, "共" + item.getGoods_number() + "件商品，实付款");
        // The currency sign is set at 9sp and the amount, after a space, at 15sp within one span
        // so the sign reads as a small prefix; the true flag makes the sizes sp.
        SpanUtils.with((TextView) holder.getView(R.id.tv_order_price))
                .append("￥").setFontSize(9, true)
                .append(" " + item.getReal_money()).setFontSize(15, true)
                .create();
        // A missing status is written back to the item as 0, which avoids unboxing null in the
        // switch and treats the order as awaiting payment from then on.
        if (item.getOrder_status() == null) {
            item.setOrder_status(0);
        }
        // In every case below, setGone(id, true) hides a view and false shows it; each case sets
        // all eleven buttons because rows are recycled and a view left untouched would keep the
        // previous order's state. A status outside 0 to 6 matches no case and leaves the label and
        // buttons as they were.
        switch (item.getOrder_status()) {
            case 0://待付款
                // Awaiting payment: only cancel and pay are shown.
                holder.setText(R.id.tv_status, "待付款");
                holder.setGone(R.id.tv_order_cancel, false);
                // After-sale and remind-delivery are hidden in every listed status, so this
                // adapter never shows them.
                holder.setGone(R.id.tv_order_after_sale, true);
                holder.setGone(R.id.tv_order_check_logistics, true);
                holder.setGone(R.id.tv_order_del, true);
                holder.setGone(R.id.tv_order_remind_delivery, true);
                holder.setGone(R.id.tv_order_pay, false);
                holder.setGone(R.id.tv_order_receiving, true);
                holder.setGone(R.id.tv_order_evaluate, true);
                holder.setGone(R.id.tv_order_sjbhz, true);
                holder.setGone(R.id.tv_order_lxkf, true);
                holder.setGone(R.id.tv_order_fapiao, true);
                break;
            case 1://取消
                // Cancelled: delete is the only action left.
                holder.setText(R.id.tv_status, "已取消");
                holder.setGone(R.id.tv_order_cancel, true);
                holder.setGone(R.id.tv_order_after_sale, true);
                holder.setGone(R.id.tv_order_check_logistics, true);
                holder.setGone(R.id.tv_order_del, false);
                holder.setGone(R.id.tv_order_remind_delivery, true);
                holder.setGone(R.id.tv_order_pay, true);
                holder.setGone(R.id.tv_order_receiving, true);
                holder.setGone(R.id.tv_order_evaluate, true);
                holder.setGone(R.id.tv_order_sjbhz, true);
                holder.setGone(R.id.tv_order_lxkf, true);
                holder.setGone(R.id.tv_order_fapiao, true);
                break;
            case 2://待发货
                // Awaiting shipment: only lxkf and fapiao are shown.
                holder.setText(R.id.tv_status, "待发货");
                holder.setGone(R.id.tv_order_cancel, true);
                holder.setGone(R.id.tv_order_after_sale, true);
                holder.setGone(R.id.tv_order_check_logistics, true);
                holder.setGone(R.id.tv_order_del, true);
                holder.setGone(R.id.tv_order_remind_delivery, true);
                holder.setGone(R.id.tv_order_pay, true);
                holder.setGone(R.id.tv_order_receiving, true);
                holder.setGone(R.id.tv_order_evaluate, true);
                holder.setGone(R.id.tv_order_sjbhz, true);
                holder.setGone(R.id.tv_order_lxkf, false);
                holder.setGone(R.id.tv_order_fapiao, false);
                break;
            case 3://待收货
                // Awaiting receipt: check logistics, receiving and fapiao are shown.
                holder.setText(R.id.tv_status, "待收货");
                holder.setGone(R.id.tv_order_cancel, true);
                holder.setGone(R.id.tv_order_after_sale, true);
                holder.setGone(R.id.tv_order_check_logistics, false);
                holder.setGone(R.id.tv_order_del, true);
                holder.setGone(R.id.tv_order_remind_delivery, true);
                holder.setGone(R.id.tv_order_pay, true);
                holder.setGone(R.id.tv_order_receiving, false);
                holder.setGone(R.id.tv_order_evaluate, true);
                holder.setGone(R.id.tv_order_sjbhz, true);
                holder.setGone(R.id.tv_order_lxkf, true);
                holder.setGone(R.id.tv_order_fapiao, false);
                break;
            case 4://待评价
                // Awaiting review: evaluate, lxkf and fapiao are shown.
                holder.setText(R.id.tv_status, "待评价");
                holder.setGone(R.id.tv_order_cancel, true);
                holder.setGone(R.id.tv_order_after_sale, true);
                holder.setGone(R.id.tv_order_check_logistics, true);
                holder.setGone(R.id.tv_order_del, true);
                holder.setGone(R.id.tv_order_remind_delivery, true);
                holder.setGone(R.id.tv_order_pay, true);
                holder.setGone(R.id.tv_order_receiving, true);
                holder.setGone(R.id.tv_order_evaluate, false);
                holder.setGone(R.id.tv_order_sjbhz, true);
                holder.setGone(R.id.tv_order_lxkf, false);
                holder.setGone(R.id.tv_order_fapiao, false);
                holder.setGone(R.id.tv_order_fapiao, false);
                break;
            case 5://交易完成
                // Status 5, trade complete, is labelled order complete, with lxkf and fapiao
                // shown.
                holder.setText(R.id.tv_status, "订单完成");
                holder.setGone(R.id.tv_order_cancel, true);
                holder.setGone(R.id.tv_order_after_sale, true);
                holder.setGone(R.id.tv_order_check_logistics, true);
                holder.setGone(R.id.tv_order_del, true);
                holder.setGone(R.id.tv_order_remind_delivery, true);
                holder.setGone(R.id.tv_order_pay, true);
                holder.setGone(R.id.tv_order_receiving, true);
                holder.setGone(R.id.tv_order_evaluate, true);
                holder.setGone(R.id.tv_order_sjbhz, true);
                holder.setGone(R.id.tv_order_lxkf, false);
                holder.setGone(R.id.tv_order_fapiao, false);
                holder.setGone(R.id.tv_order_fapiao, false);
                break;
            case 6://订单退款
                // Refund: evaluate and lxkf are shown while fapiao is hidden.
                holder.setText(R.id.tv_status, "订单退款");
                holder.setGone(R.id.tv_order_cancel, true);
                holder.setGone(R.id.tv_order_after_sale, true);
                holder.setGone(R.id.tv_order_check_logistics, true);
                holder.setGone(R.id.tv_order_del, true);
                holder.setGone(R.id.tv_order_remind_delivery, true);
                holder.setGone(R.id.tv_order_pay, true);
                holder.setGone(R.id.tv_order_receiving, true);
                holder.setGone(R.id.tv_order_evaluate, false);
                holder.setGone(R.id.tv_order_sjbhz, true);
                holder.setGone(R.id.tv_order_lxkf, false);
                holder.setGone(R.id.tv_order_fapiao, true);
                break;
            default:
                break;
        }
    }
}
