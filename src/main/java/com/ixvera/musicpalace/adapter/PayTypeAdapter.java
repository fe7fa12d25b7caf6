/*
 * Lists payment methods with icon and name, and marks the row at the stored index with the
 * selected radio image while all others get the unselected one.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.PayTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    /**
     * Index of the selected row; it starts at 0, so the first method shows as selected until
     * setPostion is called.
     */
    private int postion;

    public void setPostion(int position) {
        // Rebinding every row clears the old mark and draws the new one; e.g. setPostion(1) marks
        // the second method.
        this.postion = position;
        this.notifyDataSetChanged();
    }

    public int getPostion() {
        return postion;
    }

    public PayTypeAdapter() {
        super(R.layout.adapter_pay_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, PayTypeBean item) {
        holder.setImageResource(R.id.cart1_iv_pay,item.getPayImg());
        holder.setText(R.id.cart1_tv_name,item.getPayName());
        ImageView cart1_iv_select= (ImageView) holder.getView(R.id.cart1_iv_select);
        if (postion==getItemPosition(item)){
            cart1_iv_select.setImageResource(R.mipmap.icon_radio_select);
        }else {
            cart1_iv_select.setImageResource(R.mipmap.cart1_iv_unselect);
        }
    }
}
