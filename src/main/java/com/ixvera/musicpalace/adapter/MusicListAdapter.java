/*
 * Music library list built on AFinalRecyclerViewAdapter, where each MusicItem is drawn either as a
 * header row or as a numbered entry with name and tune. The item's isHeader flag decides both the
 * view type and whether binding happens, so header rows get the plain header layout and no
 * content. Taps on an entry's root layout go to the MusicListListener set through setListener,
 * with the bind position and the item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.MusicItem;

/**
 * 曲库adapter
 */
public class MusicListAdapter extends AFinalRecyclerViewAdapter<MusicItem> {

    /**
     * Optional; while it is null, taps on entries do nothing.
     */
    private MusicListListener mListener;
    
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;

    public MusicListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // isHeader is read again at bind time, so an item's flag must not change between view
        // creation and binding.
        if (getItem(position).isHeader()) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType above, so header items get the header layout.
        if (viewType == TYPE_HEADER) {
            return new MusicHeaderViewHolder(m_Inflater.inflate(R.layout.item_music_header, parent, false));
        }

        return new MusicListViewHolder(m_Inflater.inflate(R.layout.item_music_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder pViewHolder, int position) {
        // Header rows bind nothing. The cast holds because every non-header item was given a
        // MusicListViewHolder through TYPE_NORMAL.
        if (!getItem(position).isHeader()) {
            ((MusicListViewHolder) pViewHolder).setContent(position, getItem(position));
        }
    }

    public class MusicHeaderViewHolder extends BaseRecyclerViewHolder {

        public MusicHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MusicListViewHolder extends BaseRecyclerViewHolder {
        TextView tvNo;
        TextView tvMusicName;
        TextView tvMusicMelody;
        LinearLayout llytRootView;

        public MusicListViewHolder(View itemView) {
            super(itemView);

            tvNo = itemView.findViewById(R.id.tv_no);
            tvMusicName = itemView.findViewById(R.id.tv_music_name);
            tvMusicMelody = itemView.findViewById(R.id.tv_music_melody);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
        }

        /**
         * The click listener is replaced on every bind, so a recycled row reports its current
         * item. position is the value at bind time.
         */
        public void setContent(int position, MusicItem data) {
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });

            // Without info, the text views are cleared on this bind.
            if (data.getInfoBean() == null) {
                tvNo.setText("");
                tvMusicName.setText("");
                tvMusicMelody.setText("");
                return;
            }
            // String.valueOf turns the identifier into text, whatever its type, before it is
            // displayed.
            tvNo.setText(String.valueOf(data.getInfoBean().getIdentifier()));
            tvMusicName.setText(data.getInfoBean().getTitle());
            tvMusicMelody.setText(data.getInfoBean().getTune());
        }
    }

    public interface MusicListListener {
        void onItemClicked(int position, MusicItem item);
    }

    public void setListener(MusicListListener listener) {
        mListener = listener;
    }
}
