/*
 * Shows a list of image URL strings as pictures, one image view per row. The base adapter creates
 * holders from item_save_pic and hands each URL to setContent. Empty URLs get the tu1 placeholder
 * directly, and the rest are loaded through ImageUtils.getPic, which is also passed that
 * placeholder.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;

public class SavePicAdapter extends AFinalRecyclerViewAdapter<String> {

    public SavePicAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SavePicViewHolder(m_Inflater.inflate(R.layout.item_save_pic, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SavePicViewHolder) holder).setContent(position, getItem(position));
    }

    public class SavePicViewHolder extends BaseRecyclerViewHolder {

        private ImageView ivPic;

        public SavePicViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }

        public void setContent(int position, String url) {
            // A null or empty url skips loading and shows the placeholder, so a recycled view does
            // not keep the image from its previous bind.
            if (!StringUtils.isEmpty(url)) {
                // The same tu1 resource used for empty URLs is passed to the loader, so loaded and
                // empty rows share one placeholder.
                ImageUtils.getPic(url, ivPic, m_Context, R.mipmap.tu1);
            } else {
                ivPic.setImageResource(R.mipmap.tu1);
            }
        }
    }
}
