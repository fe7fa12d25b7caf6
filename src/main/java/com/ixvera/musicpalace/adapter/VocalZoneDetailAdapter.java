/*
 * Lists vocal zone entries by title and turns a tap on a row into a start request for that entry.
 * Each row is bound from its item's info bean, and the listener registered through setListener
 * receives the position and item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VocalZoneDetailItem;

public class VocalZoneDetailAdapter extends AFinalRecyclerViewAdapter<VocalZoneDetailItem> {

    public VocalZoneDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VocalZoneDetailViewHolder(m_Inflater.inflate(R.layout.item_vocal_zone_detail, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VocalZoneDetailViewHolder viewHolder = ((VocalZoneDetailViewHolder) holder);
        viewHolder.setContent(position, getItem(position));
    }

    public class VocalZoneDetailViewHolder extends BaseRecyclerViewHolder {

        RelativeLayout rlytRootView;
        TextView tvName;
        TextView tvBtnStart;

        public VocalZoneDetailViewHolder(View itemView) {
            super(itemView);
            rlytRootView = itemView.findViewById(R.id.rlyt_root_view);
            tvName = itemView.findViewById(R.id.tv_name);
            tvBtnStart = itemView.findViewById(R.id.tv_btn_start);
        }

        public void setContent(int position, VocalZoneDetailItem data) {

            // Items without an info bean clear the title and the click listener, then return.
            if (data.getInfoBean() == null) {
                tvName.setText("");
                // Needed because holders are reused: without it a blank row would still fire the
                // previous item's start request.
                rlytRootView.setOnClickListener(null);
                return;
            }
            // The listener is checked at tap time, so a tap before setListener is called does
            // nothing.
            rlytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onVocalZoneStart(position, data);
                    }
                }
            });
            tvName.setText(data.getInfoBean().getTitle());
        }

    }

    /**
     * Called with the bound position and the tapped item; only rows whose item has an info bean
     * can trigger it.
     */
    public interface VocalZoneDetailListener {
        void onVocalZoneStart(int position, VocalZoneDetailItem item);
    }

    private VocalZoneDetailListener mListener;

    public void setListener(VocalZoneDetailListener listener) {
        mListener = listener;
    }
}
