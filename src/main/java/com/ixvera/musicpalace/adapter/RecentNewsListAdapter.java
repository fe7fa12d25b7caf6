/*
 * Binds RecentNewsBean rows as two lines: the user's nickname followed by a fixed phrase, and an
 * underlined detail built by formatting a string resource with the item's content. Row taps go to
 * a listener that is checked for null at tap time. The base adapter creates holders from
 * item_recent_news and passes each item to setContent.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;

public class RecentNewsListAdapter extends AFinalRecyclerViewAdapter<RecentNewsBean> {

    public RecentNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new RecentNewsListViewHolder(m_Inflater.inflate(R.layout.item_recent_news, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((RecentNewsListViewHolder) holder).setContent(position, getItem(position));
    }

    /**
     * Null until setListener; a tap made while it is null does nothing.
     */
    private RecentNewsListListener mListener;

    public void setListener(RecentNewsListListener listener) {
        mListener = listener;
    }

    public interface RecentNewsListListener {

        void onItemClicked(int position, RecentNewsBean data);
    }

    public class RecentNewsListViewHolder extends BaseRecyclerViewHolder {

        View llytRootView;
        TextView tvNewsUserInfo;
        TextView tvNewsDetail;

        public RecentNewsListViewHolder(View itemView) {
            super(itemView);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            tvNewsUserInfo = itemView.findViewById(R.id.tv_news_user_info);
            tvNewsDetail = itemView.findViewById(R.id.tv_news_detail);
        }

        public void setContent(int position, RecentNewsBean data) {
            // String concatenation means a null nickname prints as "null" instead of throwing.
            tvNewsUserInfo.setText(data.getNickname() + " 刚演奏了一首 ");
            String detail = m_Context.getString(R.string.temp_news_detail);
            // temp_news_detail is used as a format pattern and content fills it. If the pattern
            // holds more specifiers than the one argument, String.format throws while the row
            // binds.
            tvNewsDetail.setText(String.format(detail, data.getContent()));
            // setFlags replaces the paint's whole flag set, so underline is added to the
            // existing flags.
            tvNewsDetail.getPaint().setFlags(tvNewsDetail.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The captured position and item are the ones from this bind, and each bind replaces
            // the listener on a recycled holder.
            llytRootView.setOnClickListener(new View.OnClickListener() {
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
