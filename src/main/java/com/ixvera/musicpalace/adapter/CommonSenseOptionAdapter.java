/*
 * Lists selectable options. Each row shows the title of its info bean when the item's isShangXi
 * flag is set, and its plain option name otherwise. A tap hands the row position and the item to
 * the listener set through setListener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.CommonSenseOptionItem;

public class CommonSenseOptionAdapter extends AFinalRecyclerViewAdapter<CommonSenseOptionItem> {

    private CommonSenseOptionListener mListener;

    public CommonSenseOptionAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CommonSenseOptionViewHolder(m_Inflater.inflate(R.layout.item_common_sense_option, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        CommonSenseOptionViewHolder viewHolder = (CommonSenseOptionViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    /**
     * Holds the root view, which takes the taps, and the label view.
     */
    public class CommonSenseOptionViewHolder extends BaseRecyclerViewHolder {

        private View cvRootView;
        private TextView tvOptionName;

        public CommonSenseOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            cvRootView = itemView.findViewById(R.id.cv_root_view);
            tvOptionName = itemView.findViewById(R.id.tv_option_name);
        }

        public void setContent(final int position, final CommonSenseOptionItem data) {
            if (data.isShangXi()) {
                tvOptionName.setText(data.getInfoBean().getTitle());
            } else {
                tvOptionName.setText(data.getOptionName());
            }
            // The click handler is set on every bind, so it carries the current position. With no
            // listener set, taps are ignored.
            cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
    	        public void onClick(View v) {
                    if (mListener != null){
                        mListener.onItemClicked(position, data);
                    }
                }
            });
        }
    }

    /**
     * The listener can be set before or after items are bound, since each tap reads mListener at
     * click time.
     */
    public void setListener(CommonSenseOptionListener listener) {
        this.mListener = listener;
    }

    public interface CommonSenseOptionListener {
        void onItemClicked(int position, CommonSenseOptionItem data);
    }
}
