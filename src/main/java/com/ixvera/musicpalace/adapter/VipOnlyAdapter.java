/*
 * Shows VIP perks as rows with an icon, a title and a subtitle, each copied straight from a
 * VipOnlyItem. Icons are resource ids, not URLs, so nothing is fetched. The adapter has no
 * selection or click handling.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VipOnlyItem;

public class VipOnlyAdapter extends AFinalRecyclerViewAdapter<VipOnlyItem> {

    public VipOnlyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VipOnlyViewHolder(m_Inflater.inflate(R.layout.item_vip_only, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VipOnlyViewHolder viewHolder = (VipOnlyViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder only creates VipOnlyViewHolder.
        viewHolder.setContent(position, getItem(position));
    }

    public class VipOnlyViewHolder extends BaseRecyclerViewHolder {

        ImageView ivPic;
        TextView tvTitle;
        TextView tvSubTitle;

        public VipOnlyViewHolder(View view) {
            super(view);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        }

        public void setContent(final int position, VipOnlyItem item) {
            // All three views are set on every bind, so a recycled row never keeps an earlier
            // item's icon or text.
            ivPic.setImageResource(item.getIconId());
            tvTitle.setText(item.getTitle());
            tvSubTitle.setText(item.getSubTitle());
        }

    }
}
