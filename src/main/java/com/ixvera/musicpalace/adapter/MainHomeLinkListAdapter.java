/*
 * Fills a home-screen list of LinkItem entries, where each row shows a rounded logo, a title and a
 * subtitle, and passes row taps to an optional listener. The base AFinalRecyclerViewAdapter holds
 * the item list, the inflater and the context. This class only creates the row holder and fills it
 * for each position. The item's type picks which bean supplies the data: school entries show a
 * name and type text, and related entries show a title and an address.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.LinkItem;
import com.ixvera.musicpalace.widget.CustomImageView;

public class MainHomeLinkListAdapter extends AFinalRecyclerViewAdapter<LinkItem> {

    /**
     * Stays null until setListener is called; while it is null, row taps do nothing.
     */
    private HomeLinkListListener mListener;

    public MainHomeLinkListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so layout params resolve.
        return new HomeLinkListViewHolder(m_Inflater.inflate(R.layout.item_home_link_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        HomeLinkListViewHolder viewHolder = (HomeLinkListViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder only ever returns
        // HomeLinkListViewHolder.
        viewHolder.setContent(position, getItem(position));
    }

    public void setListener(HomeLinkListListener mListener) {
        this.mListener = mListener;
    }

    public interface HomeLinkListListener {
        void onItemClicked(LinkItem item);
    }

    public class HomeLinkListViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private CustomImageView ivLinkPic;
        private TextView tvLinkTitle;
        private TextView tvLinkSubTitle;

        public HomeLinkListViewHolder(View itemView) {
            super(itemView);

            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            ivLinkPic = (CustomImageView) itemView.findViewById(R.id.iv_link_pic);
            tvLinkTitle = (TextView) itemView.findViewById(R.id.tv_link_title);
            tvLinkSubTitle = (TextView) itemView.findViewById(R.id.tv_link_sub_title);
        }

        public void setContent(int position, LinkItem data) {
            if (data.getmType() == LinkItem.TYPE_SCHOOL) {
                // loadRoundImage gets 5 as the corner value and app_logo as the fallback image for
                // the logo URL.
                ImageUtils.loadRoundImage(m_Context, 5, data.getSchoolLinkBean().getLogo(), R.mipmap.app_logo, ivLinkPic);
                tvLinkTitle.setText(data.getSchoolLinkBean().getName());
                tvLinkSubTitle.setText(data.getSchoolLinkBean().getType_text());
            } else if (data.getmType() == LinkItem.TYPE_RELATE) {
                ImageUtils.loadRoundImage(m_Context, 5, data.getRelateLinkBean().getLogo(), R.mipmap.app_logo, ivLinkPic);
                tvLinkTitle.setText(data.getRelateLinkBean().getTitle());
                tvLinkSubTitle.setText(data.getRelateLinkBean().getAddress());
            }

            // A new listener is set on every bind, so a recycled row reports the item it now
            // shows; mListener is read at click time, so calling setListener after binding still
            // takes effect.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(data);
                    }
                }
            });
        }
    }
}
