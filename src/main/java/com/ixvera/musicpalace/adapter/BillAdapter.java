/*
 * Binds wallet bill entries into rows of the item_wallet_bill layout. Each row shows the entry's
 * remark, creation time and change amount exactly as the bean returns them.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.MoneyDetailBean;

public class BillAdapter extends AFinalRecyclerViewAdapter<MoneyDetailBean> {

    public BillAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(m_Inflater.inflate(R.layout.item_wallet_bill, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder only ever creates BillViewHolder
        // instances.
        BillViewHolder viewHolder = (BillViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    public class BillViewHolder extends BaseRecyclerViewHolder {

        TextView tvType;
        TextView tvTime;
        TextView tvMoney;

        /**
         * Looks up the three text views once per holder, so binding only has to set text.
         */
        public BillViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }

        public void setContent(int position, MoneyDetailBean data) {
            tvType.setText(data.getRemark());
            tvTime.setText(data.getCreate_time());
            tvMoney.setText(data.getChange_money());

        }
    }
}
