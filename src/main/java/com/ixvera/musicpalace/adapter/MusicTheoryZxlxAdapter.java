/*
 * Shows a list of plain strings as title rows and cycles the title color through three colors by
 * row index, so neighbouring rows differ.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MusicTheoryZxlxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MusicTheoryZxlxAdapter() {
        super(R.layout.adapter_zxlx_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
        // The index comes from getItemPosition, which finds the item in the data by equality, so a
        // repeated string takes the color of its first copy; e.g. index 4 gives 4 % 3 = 1, the
        // second color.
        switch (getItemPosition(item) % 3) {
            case 0:
                holder.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
                break;
            case 1:
                holder.setTextColor(R.id.tv_title, Color.parseColor("#0AB70A"));
                break;
            case 2:
                holder.setTextColor(R.id.tv_title, Color.parseColor("#F83A25"));
                break;
        }
    }
}
