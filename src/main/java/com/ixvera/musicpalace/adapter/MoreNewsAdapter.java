/*
 * Shows MoreNewsItem entries as picture-and-title rows in a RecyclerView. The base adapter creates
 * a MoreNewsViewHolder for each row and sends each bind through setContent. setContent either
 * blanks the row or fills it and connects a tap handler to the one MoreNewsListener from
 * setListener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.MoreNewsItem;

/**
 * 更多最新资讯
 */

public class MoreNewsAdapter extends AFinalRecyclerViewAdapter<MoreNewsItem> {

    /**
     * Read at tap time; null means row taps do nothing.
     */
    private MoreNewsListener mListener;

    public MoreNewsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MoreNewsViewHolder(m_Inflater.inflate(R.layout.item_more_news, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MoreNewsViewHolder) holder).setContent(position, getItem(position));
    }

    public class MoreNewsViewHolder extends BaseRecyclerViewHolder {
        ImageView ivNewsPic;
        TextView tvNewsTitle;
        LinearLayout llytRootView;

        public MoreNewsViewHolder(View itemView) {
            super(itemView);
            this.ivNewsPic = (ImageView) itemView.findViewById(R.id.iv_news_pic);
            this.tvNewsTitle = (TextView) itemView.findViewById(R.id.tv_news_title);
            this.llytRootView = (LinearLayout) itemView.findViewById(R.id.llyt_root_view);
        }

        /**
         * Binds one news entry. With no info bean it clears the row and returns early.
         */
        public void setContent(int position, MoreNewsItem data) {
            // Clearing the handler, image and title matters because holders are recycled; without
            // it, a row with no bean would still show the previous news item and respond to taps
            // as that item.
            if (data.getInfoBean() == null) {
                llytRootView.setOnClickListener(null);
                ivNewsPic.setImageResource(R.mipmap.app_logo);
                tvNewsTitle.setText("");
                return;
            }

            // The handler keeps this bind's position and data, and it only calls out when a
            // listener is set.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onItemClicked(position, data);
                }
            });

            // app_logo is both the empty-row image and the fallback while the picture loads or
            // fails.
            ImageUtils.getPic(data.getInfoBean().getPath(), ivNewsPic, m_Context, R.mipmap.app_logo);
            tvNewsTitle.setText(data.getInfoBean().getTitle());
        }
    }

    public interface MoreNewsListener {
        void onItemClicked(int position, MoreNewsItem data);
    }

    public void setListener(MoreNewsListener mListener) {
        this.mListener = mListener;
    }
}
