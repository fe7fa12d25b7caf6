/*
 * Renders the nested reply rows that VideoEvaluateAdapter places under each evaluation. The base
 * adapter asks onCreateCustomerViewHolder for a holder inflated from item_video_comment.
 * onBindCustomerViewHolder casts it back and passes the item at that position to setContent, which
 * fills in the reply text, nickname and avatar.
 */
package com.ixvera.musicpalace.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.pop.bean.ResponseBean;

public class VideoCommentAdapter extends AFinalRecyclerViewAdapter<ResponseBean> {
    public VideoCommentAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VideoCommentViewHolder(m_Inflater.inflate(R.layout.item_video_comment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VideoCommentViewHolder videoCommentViewHolder = (VideoCommentViewHolder) holder;
        // The cast assumes every holder bound here was created by onCreateCustomerViewHolder
        // above.
        videoCommentViewHolder.setContent(getItem(position), position);
    }

    /**
     * Looks up its child views once, in the constructor, so each bind only sets values on views it
     * already holds.
     */
    protected class VideoCommentViewHolder extends BaseRecyclerViewHolder{

        CircleImageView ivHeader;
        TextView tvName;
        TextView tvAuthor;
        LinearLayout llytName;
        TextView tvContent;
        TextView tvMore;
        public VideoCommentViewHolder(View itemView) {
            super(itemView);
            ivHeader = (CircleImageView) itemView.findViewById(R.id.iv_header);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            llytName = (LinearLayout) itemView.findViewById(R.id.llyt_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        }

        private void setContent(ResponseBean bean, int position) {
            // Concatenating with an empty string makes a null content show as the text "null"
            // instead of passing null to setText.
            tvContent.setText(bean.getContent() + "");
            // Loads the avatar into the circular view, with app_logo as the default image
            // resource.
            ImageUtils.getPic(bean.getAvatar(), ivHeader, m_Activity, R.mipmap.app_logo);
            tvName.setText(bean.getNickname() + "");
        }
    }
}
