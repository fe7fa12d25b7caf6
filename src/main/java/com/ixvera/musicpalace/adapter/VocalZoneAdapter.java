/*
 * Shows music categories as a mixed list of header rows and tappable category cards, choosing the
 * layout from each item's isHeader flag. getItemViewType, onCreateCustomerViewHolder and
 * onBindCustomerViewHolder all read that flag, so each cast matches the holder that was created.
 * Only category cards report taps, through the optional VocalZoneListListener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.MusicCategoryItem;

public class VocalZoneAdapter extends AFinalRecyclerViewAdapter<MusicCategoryItem> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateCustomerViewHolder; any
     * value other than TYPE_HEADER builds a list row.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;

    public VocalZoneAdapter(Context context) {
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
        if (viewType == TYPE_HEADER) {
            return new VocalZoneHeaderViewHolder(m_Inflater.inflate(R.layout.item_vocal_zone_header, parent, false));
        } else {
            return new VocalZoneListViewHolder(m_Inflater.inflate(R.layout.item_vocal_zone_list, parent, false));
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Reads isHeader again instead of the view type; the cast holds only while the item's flag
        // still matches the type its holder was created for.
        if (getItem(position).isHeader()) {
            VocalZoneHeaderViewHolder headerViewHolder = ((VocalZoneHeaderViewHolder) holder);
            headerViewHolder.setContent(position, getItem(position));
        } else {
            VocalZoneListViewHolder listViewHolder = ((VocalZoneListViewHolder) holder);
            listViewHolder.setContent(position, getItem(position));
        }

    }

    public class VocalZoneHeaderViewHolder extends BaseRecyclerViewHolder {

        TextView tvHeader;

        public VocalZoneHeaderViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_header);
        }

        /**
         * Header rows show the item's value as a title and take no clicks.
         */
        public void setContent(int position, MusicCategoryItem data) {
            tvHeader.setText(data.getValue());
        }

    }

    public class VocalZoneListViewHolder extends BaseRecyclerViewHolder {

        TextView tvCategoryName;
        CardView cvRootView;

        public VocalZoneListViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            cvRootView = itemView.findViewById(R.id.cv_root_view);
        }

        public void setContent(int position, MusicCategoryItem data) {
            tvCategoryName.setText(data.getValue());
            // The listener field is read at click time, so a listener set after binding still
            // receives taps; with none set, taps do nothing.
            cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
        }

    }

    /**
     * Receives the bound position and the category item of a tapped card; header rows never call
     * it.
     */
    public interface VocalZoneListListener {
        void onItemClicked(int position, MusicCategoryItem data);
    }

    private VocalZoneListListener mListener;

    public void setListener(VocalZoneListListener listener) {
        mListener = listener;
    }

}
