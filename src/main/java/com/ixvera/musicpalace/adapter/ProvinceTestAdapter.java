/*
 * Lists provinces by short name and highlights the row at the stored index with the sv_line
 * marker, its own text color and a white background, while every other row gets the normal text
 * color and a second background.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProvinceTestAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    /**
     * Selected index, 0 by default, so the first province starts highlighted; setPos rebinds every
     * row.
     */
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        this.notifyDataSetChanged();
    }

    public ProvinceTestAdapter() {
        super(R.layout.item_select_province_test);

    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean item) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item.getShortname());
        // Both branches set the marker, the text color and the background, so a recycled row drops
        // any highlight left from its previous province.
        if (pos == getItemPosition(item)) {
            holder.setVisible(R.id.sv_line, true);
            tvName.setTextColor(Color.parseColor("#DA6239"));
            holder.setBackgroundColor(R.id.ll_root, Color.parseColor("#FFFFFF"));
        } else {
            holder.setVisible(R.id.sv_line, false);
            tvName.setTextColor(Color.parseColor("#333333"));
            holder.setBackgroundColor(R.id.ll_root, Color.parseColor("#F7F8FB"));
        }

    }
}
