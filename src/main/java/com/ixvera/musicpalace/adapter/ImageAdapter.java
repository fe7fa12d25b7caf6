/*
 * Shows a list of image URLs or paths, one per adapter_img row, loading each through Glide as a
 * bitmap into iv_img. The base adapter creates a BillViewHolder per row and passes each position
 * and string to setContent on bind.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.musicpalace.R;
import com.bumptech.glide.Glide;

public class ImageAdapter extends AFinalRecyclerViewAdapter<String> {

    public ImageAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(m_Inflater.inflate(R.layout.adapter_img, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder arg0, int position) {
        BillViewHolder holder = (BillViewHolder) arg0;
        holder.setContent(position, getItem(position));
    }

    public class BillViewHolder extends BaseRecyclerViewHolder {
        ImageView iv_img;
        public BillViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
        }

        /**
         * Glide binds the load to iv_img, so a new load on a recycled view replaces the request
         * made for its earlier item.
         */
        public void setContent(final int position, final String img) {
            Glide.with(iv_img).asBitmap().load(img).into(iv_img);
        }
    }
}
