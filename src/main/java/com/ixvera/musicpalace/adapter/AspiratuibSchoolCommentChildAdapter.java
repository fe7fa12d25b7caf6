/*
 * Binds comment items to rows that show the author's avatar, nickname, creation time and text,
 * plus a "回复:" line naming the addressed user when the item has one. A delete icon appears only
 * when the author's id equals the stored user id. The reply button and the delete icon both pass
 * the row's position and item to the one listener given through setListener, and do nothing while
 * none is set.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolCommentItem;

/**
 * 院校评价adapter
 */
public class AspiratuibSchoolCommentChildAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolCommentItem> {
    public AspiratuibSchoolCommentChildAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the
        // inflated view is wrapped in the holder that onBindCustomerViewHolder later casts to.
        return new AspiratuibSchoolCommentChildHolder(m_Inflater.inflate(R.layout.item_school_evaluate_child, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspiratuibSchoolCommentChildHolder) holder).setContent(getItem(position), position);
    }

    protected class AspiratuibSchoolCommentChildHolder extends BaseRecyclerViewHolder {
        CircleImageView ivHeader;
        TextView tvTime;
        TextView tvName;
        TextView tvContent;
        TextView tvReplay;
        private int color = Color.parseColor("#1A7EFF");
        ImageView ivDelete;
        TextView tvReplyBtn;

        public AspiratuibSchoolCommentChildHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvReplay = itemView.findViewById(R.id.tv_reply);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvReplyBtn = itemView.findViewById(R.id.tv_reply_btn);
        }

        private void setContent(AspirationSchoolCommentItem mBean, int position) {
            tvTime.setText(mBean.getCreate_time() + "");
            tvContent.setText(mBean.getContent());
            // getUser() is dereferenced here and again for the name and id checks, so every item
            // must carry a user; app_logo is the image resource passed alongside the avatar URL.
            ImageUtils.getPic(mBean.getUser().getAvatar_url(), ivHeader, m_Activity, R.mipmap.app_logo);
            tvName.setText(mBean.getUser().getNickname() + "");
            // Both branches set visibility because holders are recycled: a row reused from a reply
            // would otherwise keep showing the old reply line. GONE also frees the line's space.
            if (mBean.getTo_user() != null) {
                tvReplay.setVisibility(View.VISIBLE);
                tvReplay.setText("回复:" + mBean.getTo_user().getNickname());
            } else {
                tvReplay.setVisibility(View.GONE);
            }
            // Only the author sees the delete icon; the stored user id goes through
            // Integer.valueOf before being compared with the author's id.
            if (mBean.getUser().getId() == Integer.valueOf(MusicPalaceApplication.mPreferenceProvider.getUId())) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind, so each click reports the position and item
            // from the most recent bind of this holder.
            tvReplyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, mBean);
                    }
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDeleteClicked(position, mBean);
                    }
                }
            });

        }

    }

    private AspiratuibSchoolCommentChildListener mListener;

    public void setListener(AspiratuibSchoolCommentChildListener listener) {
        mListener = listener;
    }

    public interface AspiratuibSchoolCommentChildListener {
        void onItemClicked(int index, AspirationSchoolCommentItem bean);

        void onDeleteClicked(int index, AspirationSchoolCommentItem bean);
    }

}
