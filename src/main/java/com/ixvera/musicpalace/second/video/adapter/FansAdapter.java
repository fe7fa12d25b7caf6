/*
 * Binds a list of FansBean records into item_fans rows, each showing an avatar, nickname, time, a
 * relation caption and a follow-status button. The mType field chooses between two views of the
 * relation: with 1 the rows are people who followed the user, and with any other value they are
 * people the user follows. The mode changes the caption, the button label and the button
 * background. Row clicks go to the base class's mOnItemClickListener along with the row position
 * and its bean.
 */
package com.ixvera.musicpalace.second.video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.video.bean.FansBean;

public class FansAdapter extends AFinalRecyclerViewAdapter<FansBean> {

    public FansAdapter(Activity context) {
        super(context);
    }

    /**
     * Defaults to 1. setmType only stores the value and does not rebind, so rows already on screen
     * keep the old mode until the list is refreshed.
     */
    private int mType = 1;
    public void setmType(int mType) {
        this.mType = mType;
    }
    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new FansViewHolder(m_Inflater.inflate(R.layout.item_fans,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The cast holds because onCreateCustomerViewHolder only ever creates FansViewHolder
        // instances.
        final FansViewHolder mHolder = (FansViewHolder) holder;
        mHolder.setContent(getItem(position),position);
    }

    protected class FansViewHolder extends BaseRecyclerViewHolder {

        CircleImageView ivHeader;
        TextView tvSubmit;
        TextView tvName;
        TextView tvType;
        TextView tvTime;
        public FansViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        private void setContent(FansBean mBean,int position){
            // In mode 1, a follow value of 1 means the follow is mutual. That case gets the bfbfbf
            // background, and any other value gets the "follow back" label on the da6239
            // background.
            if(mType == 1){
                tvType.setText("关注了你");
                if(mBean.getFollow() == 1){
                    tvSubmit.setText("互相关注");
                    tvSubmit.setBackgroundResource(R.drawable.shape_4radius_bfbfbf);
                }else {

                    tvSubmit.setText("回关");
                    tvSubmit.setBackgroundResource(R.drawable.shape_4radius_da6239);
                }
            }else {
                tvType.setText("关注了TA");
                if(mBean.getFollow() == 1){
                    tvSubmit.setText("互相关注");
                }else {

                    tvSubmit.setText("已关注");
                }
                // Set once after the inner branch because both outcomes in this mode share the
                // same background.
                tvSubmit.setBackgroundResource(R.drawable.shape_4radius_bfbfbf);
            }

            // String concatenation turns a null nickname or time into the text "null" instead of
            // throwing.
            tvName.setText(""+mBean.getNickname());
            ImageUtils.getPic(mBean.getAvatar(),ivHeader,m_Context,R.mipmap.app_logo);
            tvTime.setText(""+mBean.getCreate_time());
            // A fresh listener replaces the old one on every bind, so the captured position and
            // bean always match the row's current data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position,mBean);
                    }
                }
            });
        }
    }
}
