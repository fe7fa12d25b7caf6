/*
 * Lists items as rows with a title and a click count, and forwards row taps to a listener along
 * with the row position and the item. Binding goes through setContent, which handles items without
 * an info bean separately.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.LyricsReadItem;

/**
 * 歌谱阅读
 */
public class LyricsReadAdapter extends AFinalRecyclerViewAdapter<LyricsReadItem> {

    /**
     * Read at tap time, not at bind time, so a listener set after rows are bound still receives
     * their clicks. Taps are ignored while it is null.
     */
    private LyricsReadListener mListener;

    public LyricsReadAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LyricsReadViewHolder(m_Inflater.inflate(R.layout.item_lyrics_read, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LyricsReadViewHolder myHolder = (LyricsReadViewHolder) holder;
        myHolder.setContent(position, getItem(position));
    }

    public class LyricsReadViewHolder extends BaseRecyclerViewHolder {
        TextView tvMusicName;
        TextView tvWatchCount;
        RelativeLayout rlytRootView;

        public LyricsReadViewHolder(View itemView) {
            super(itemView);
            tvMusicName = itemView.findViewById(R.id.tv_music_name);
            tvWatchCount = itemView.findViewById(R.id.tv_watch_count);
            rlytRootView = itemView.findViewById(R.id.rlyt_root_view);
        }

        /**
         * Clears the row and returns when the info bean is null. Title, count and click handler are
         * set only for rows that have one.
         */
        public void setContent(final int position, final LyricsReadItem data) {
            // The item itself must be non-null. Only a missing info bean is handled.
            if (null == data.getInfoBean()) {
                rlytRootView.setOnClickListener(null);
                tvMusicName.setText("");
                tvWatchCount.setText("");
                return;
            }
            // The handler captures the position and item passed at bind time.
            rlytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });
            tvMusicName.setText(data.getInfoBean().getTitle());
            // The count is turned into a String first, because TextView.setText with an int
            // argument would look up a string resource instead of showing the number.
            tvWatchCount.setText(String.valueOf(data.getInfoBean().getClick()));
        }
    }

    public void setListener(LyricsReadListener listener) {
        mListener = listener;
    }

    public interface LyricsReadListener {
        void onItemClicked(int position, LyricsReadItem data);
    }
}
