/*
 * Lists points-change records, showing each ScoreDetailBean's creation time, changed amount and
 * remark in the three text fields of an item_wallet_bill row. The base adapter creates a
 * BillViewHolder per row and hands it the position and bean on bind.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ScoreDetailBean;

public class IntegralAdapter extends AFinalRecyclerViewAdapter<ScoreDetailBean> {

    public IntegralAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(m_Inflater.inflate(R.layout.item_wallet_bill, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder arg0, int position) {
        BillViewHolder holder = (BillViewHolder) arg0;
        holder.setContent(position, getItem(position));
    }

    public class BillViewHolder extends BaseRecyclerViewHolder {
        TextView tvType;
        TextView tvTime;
        TextView tvMoney;
        public BillViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }

        public void setContent(int position, ScoreDetailBean bean) {
            tvTime.setText(bean.getCreate_time());
            // Prefixing an empty string turns the amount and the remark into text for setText; a
            // null remark shows as the word null.
            tvMoney.setText("" + bean.getChange_integral());
            tvType.setText(""+bean.getRemark());
        }
    }
}
