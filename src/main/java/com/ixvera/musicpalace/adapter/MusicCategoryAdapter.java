/*
 * Lists music categories grouped under header rows in a RecyclerView. getItemViewType uses each
 * item's isHeader flag to choose between two layouts. onBindCustomerViewHolder checks the same
 * flag again to cast the holder, so both answers must match for every position. Only non-header
 * rows respond to taps, and they report to the MusicCategoryListListener set through setListener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.MusicCategoryItem;

/**
 * 分类
 */

public class MusicCategoryAdapter extends AFinalRecyclerViewAdapter<MusicCategoryItem> {

    private MusicCategoryListListener mListener;

    /**
     * View type ids returned by getItemViewType and matched in onCreateCustomerViewHolder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;

    public MusicCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).isHeader()) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER gets a category row.
        if (viewType == TYPE_HEADER) {
            return new MusicCategoryHeaderViewHolder(m_Inflater.inflate(R.layout.item_music_category_header, parent, false));
        } else {
            return new MusicCategoryListViewHolder(m_Inflater.inflate(R.layout.item_music_category_list, parent, false));
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast relies on isHeader giving the same answer it gave in getItemViewType; if an
        // item's flag changed without a notify, the holder would be of the other class and the
        // cast would throw ClassCastException.
        if (getItem(position).isHeader()) {
            ((MusicCategoryHeaderViewHolder) holder).setContent(position, getItem(position));
        } else {
            ((MusicCategoryListViewHolder) holder).setContent(position, getItem(position));
        }
    }

    public class MusicCategoryHeaderViewHolder extends BaseRecyclerViewHolder {
        TextView tvHeader;

        public MusicCategoryHeaderViewHolder(View itemView) {
            super(itemView);
            this.tvHeader = (TextView) itemView.findViewById(R.id.tv_header);
        }

        /**
         * Header rows only show text and get no tap handler.
         */
        public void setContent(int position, MusicCategoryItem data) {
            tvHeader.setText(data.getValue());
        }
    }

    public class MusicCategoryListViewHolder extends BaseRecyclerViewHolder {

        TextView tvCategoryName;
        CardView cvRootView;

        public MusicCategoryListViewHolder(View itemView) {
            super(itemView);
            this.tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
            this.cvRootView = (CardView) itemView.findViewById(R.id.cv_root_view);
        }

        public void setContent(int position, MusicCategoryItem data) {
            tvCategoryName.setText(data.getValue());

            // Taps on the card report the position and item kept at bind time, and only when a
            // listener is set.
            cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onItemClicked(position, data);
                }
            });
        }
    }

    public interface MusicCategoryListListener {
        void onItemClicked(int position, MusicCategoryItem data);
    }

    public void setListener(MusicCategoryListListener mListener) {
        this.mListener = mListener;
    }
}
