/*
 * Binds each QiYueListItem to a card row that shows the title from its info bean and a charge-type
 * label, and passes card taps to a registered listener. The base adapter creates holders from
 * item_qi_yue_list and hands each item to the holder's setContent. The listener lives in one
 * adapter field and is read only when a tap happens, so it can be set before or after rows are
 * bound.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.QiYueListItem;

public class QiYueListAdapter extends AFinalRecyclerViewAdapter<QiYueListItem> {

    public QiYueListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // parent without adding it, because RecyclerView attaches rows itself.
        return new QiYueListViewHolder(m_Inflater.inflate(R.layout.item_qi_yue_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((QiYueListViewHolder) holder).setContent(position, getItem(position));
    }

    /**
     * Stays null until setListener; every tap checks it, so taps made while it is null are
     * dropped.
     */
    private QiYueListListener mListener;

    public void setListener(QiYueListListener listener) {
        mListener = listener;
    }

    public interface QiYueListListener {

        void onItemClicked(int position, QiYueListItem data);
    }

    public class QiYueListViewHolder extends BaseRecyclerViewHolder {

        TextView tvOptionName;
        TextView tvOptionType;
        CardView cvRootView;

        public QiYueListViewHolder(View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tv_option_name);
            tvOptionType = itemView.findViewById(R.id.tv_option_type);
            cvRootView = itemView.findViewById(R.id.cv_root_view);
        }

        public void setContent(int position, QiYueListItem data) {
            tvOptionName.setText(data.getInfoBean().getTitle());
            // charge_type 1 and 2 both mark the label selected. Any other value, including 0,
            // shows the free label and clears selection, so a recycled holder does not keep an
            // earlier selected state.
            if (data.getInfoBean().getCharge_type() == 1) {
                tvOptionType.setText("会员专享");
                tvOptionType.setSelected(true);
            } else if (data.getInfoBean().getCharge_type() == 2) {
                tvOptionType.setText("付费");
                tvOptionType.setSelected(true);
            } else {
                tvOptionType.setText("免费");
                tvOptionType.setSelected(false);
            }
            // A new listener on each bind captures this bind's position and item and replaces the
            // one left by any earlier bind of the same holder.
            cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
        }
    }
}
