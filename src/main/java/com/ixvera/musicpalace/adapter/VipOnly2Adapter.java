/*
 * Shows a list of picture URLs, one CustomVipImageView per row. Each string is loaded through
 * ImageUtils with a fallback image. Items are plain strings, and the adapter keeps no other state
 * and handles no clicks.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.CustomVipImageView;

public class VipOnly2Adapter extends AFinalRecyclerViewAdapter<String> {

    public VipOnly2Adapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VipOnly2ViewHolder(m_Inflater.inflate(R.layout.item_vip_only_pic, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VipOnly2ViewHolder viewHolder = (VipOnly2ViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder only creates VipOnly2ViewHolder.
        viewHolder.setContent(position, getItem(position));
    }

    public class VipOnly2ViewHolder extends BaseRecyclerViewHolder {

        private CustomVipImageView ivPic;

        public VipOnly2ViewHolder(View view) {
            super(view);
            // The cast requires the iv_pic view in item_vip_only_pic to be a CustomVipImageView,
            // or building the holder throws ClassCastException.
            ivPic = (CustomVipImageView) view.findViewById(R.id.iv_pic);
        }

        public void setContent(final int position, String pic) {
            // A null or empty URL skips loading and shows the placeholder instead.
            if (!StringUtils.isEmpty(pic)) {
                ImageUtils.getPic(pic, ivPic, m_Context, R.mipmap.tu1);
            } else {
                // Setting the placeholder directly also replaces any picture left over from a
                // recycled row.
                ivPic.setImageResource(R.mipmap.tu1);
            }
        }

    }
}
