/*
 * Lists browsed items, each row showing a title, a thumbnail, an added time and a click count
 * taken straight from MemberBrowseBean. A tap goes to mOnItemClickListener with the row position
 * and bean. The adapter itself opens nothing.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.MemberBrowseBean;

public class MemberBrowseAdapter extends AFinalRecyclerViewAdapter<MemberBrowseBean> {


    public MemberBrowseAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BrowseViewHolder(m_Inflater.inflate(R.layout.item_member_browse, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((BrowseViewHolder) holder).setContent(getItem(position), position);
    }

    protected class BrowseViewHolder extends BaseRecyclerViewHolder {
        TextView tvWatchNum, tvName, tvTime;
        ImageView ivImg;

        public BrowseViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWatchNum = itemView.findViewById(R.id.tv_watch_num);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        private void setContent(MemberBrowseBean mBean, int position) {

            // Each value is concatenated with "" so numeric fields become text, and a null value
            // shows as the word null.
            tvName.setText(mBean.getTitle() + "");
            // The same zhanwei resource used by FootContentAdapter rows is passed alongside the
            // thumbnail.
            ImageUtils.getPic(mBean.getThumb(), ivImg, m_Context, R.mipmap.zhanwei);
            tvTime.setText(mBean.getAddtime() + "");
            tvWatchNum.setText(mBean.getClick() + "");

            // The listener check runs at tap time. With no registered mOnItemClickListener a tap
            // does nothing, and one set later still works.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });


        }
    }
}
