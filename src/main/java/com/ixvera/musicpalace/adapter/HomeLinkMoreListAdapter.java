/*
 * Shows a list of LinkItem entries, each as a rounded logo and a title, and reports row taps to a
 * listener registered with setListener. Each LinkItem carries either a school link or a related
 * link according to its type, and the holder reads the logo and title from whichever bean matches
 * that type. The base adapter inflates item_home_link_more per row and passes the position and
 * item into setContent on bind.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.LinkItem;

public class HomeLinkMoreListAdapter extends AFinalRecyclerViewAdapter<LinkItem> {

    private HomeLinkMoreListListener mListener;

    public HomeLinkMoreListAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup arg0, int arg1) {
        return new HomeLinkMoreListViewHolder(m_Inflater.inflate(R.layout.item_home_link_more, arg0, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder arg0, final int position) {
        HomeLinkMoreListViewHolder holder = (HomeLinkMoreListViewHolder) arg0;
        holder.setContent(position, getItem(position));
    }

    public class HomeLinkMoreListViewHolder extends BaseRecyclerViewHolder {

        private View llytRootView;
        private ImageView civLinkPic;
        private TextView tvLinkTitle;

        public HomeLinkMoreListViewHolder(View view) {
            super(view);
            llytRootView = view.findViewById(R.id.llyt_root_view);
            civLinkPic = view.findViewById(R.id.civ_link_pic);
            tvLinkTitle = view.findViewById(R.id.tv_link_title);
        }

        public void setContent(final int position, final LinkItem data) {
            // Only TYPE_SCHOOL and TYPE_RELATE are read; for any other type the image and title
            // keep whatever an earlier binding left in the recycled view. The school bean supplies
            // its name as the title, the related bean its title.
            if (data.getmType()==LinkItem.TYPE_SCHOOL){
                ImageUtils.loadRoundImage(m_Context, 5,data.getSchoolLinkBean().getLogo(), R.mipmap.app_logo, civLinkPic);
                tvLinkTitle.setText(data.getSchoolLinkBean().getName());
            }else if (data.getmType()==LinkItem.TYPE_RELATE){
                ImageUtils.loadRoundImage(m_Context, 5,data.getRelateLinkBean().getLogo(), R.mipmap.app_logo, civLinkPic);
                tvLinkTitle.setText(data.getRelateLinkBean().getTitle());
            }
            // A tap anywhere on the row passes the bound LinkItem, without its position, to the
            // listener if one is set.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onItemClicked(data);
                    }
                }
            });
        }

    }

    public interface HomeLinkMoreListListener {
        void onItemClicked(LinkItem linkItem);
    }

    public void setListener(HomeLinkMoreListListener listener) {
        mListener = listener;
    }
}
