/*
 * Shows the card usage records in a RecyclerView, one row per record, each displaying only its
 * expiration time. The adapter inflates the row and passes each record to the view holder for
 * binding.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationCardUseItem;

public class AspiratuibSimulationUseAdapter extends AFinalRecyclerViewAdapter<AspirationCardUseItem> {

    public AspiratuibSimulationUseAdapter(Activity act) {
        super(act);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationUseViewHolder(m_Inflater.inflate(R.layout.item_simulation_use, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        AspiratuibSimulationUseViewHolder viewHolder = (AspiratuibSimulationUseViewHolder) holder;
        viewHolder.setContent(getItem(position), position);

    }

    protected class AspiratuibSimulationUseViewHolder extends BaseRecyclerViewHolder{
        TextView tvTime;
        public AspiratuibSimulationUseViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        private void setContent(AspirationCardUseItem bean, int pos){

            // The expiration time is appended after a fixed prefix label as returned by the
            // record, with no formatting applied here.
            tvTime.setText("有效期至:"+bean.getExpiration_time());


        }
    }


}
