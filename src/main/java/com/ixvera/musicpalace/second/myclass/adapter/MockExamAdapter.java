/*
 * Lists mock exams with a title, an image and a source label. The label's text, colour and
 * background depend on the bean's type: 0 gets the first text with color_DA6239 styling, and any
 * other value gets the second text with color_666666 styling. Clicks and long clicks go to
 * mOnItemClickListener with the row position and bean. The adapter starts no action itself.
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
import com.ixvera.musicpalace.second.myclass.bean.MockExamBean;

public class MockExamAdapter extends AFinalRecyclerViewAdapter<MockExamBean> {


    public MockExamAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MockViewHolder(m_Inflater.inflate(R.layout.item_mock_exam, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MockViewHolder) holder).setContent(getItem(position), position);
    }

    protected class MockViewHolder extends BaseRecyclerViewHolder {
        TextView tvUploadStatus, tvLabel, tvTitle;
        ImageView ivImg;

        public MockViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUploadStatus = itemView.findViewById(R.id.tv_upload_status);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivImg = itemView.findViewById(R.id.iv_img);
        }

        private void setContent(MockExamBean mBean, int position) {
            tvTitle.setText(mBean.getTitle() + "");
            // Each branch sets visibility, text, colour and background, so a reused holder never
            // mixes the styling of the two label kinds. Any type other than 0, negative values
            // included, takes the second branch.
            if (mBean.getType() == 0) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("官方");
                tvLabel.setBackgroundResource(R.drawable.shape_da6239_4radus_bg_white);
                tvLabel.setTextColor(m_Activity.getResources().getColor(R.color.color_DA6239));
            } else {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("自建");
                tvLabel.setTextColor(m_Activity.getResources().getColor(R.color.color_666666));
                tvLabel.setBackgroundResource(R.drawable.shape_666666_4radus_bg_white);
            }
            // Loaded with m_Activity as the context and app_logo passed as the placeholder
            // resource.
            ImageUtils.getPic(mBean.getImage(), ivImg, m_Activity, R.mipmap.app_logo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });

            // Returning true consumes the long press, so the normal click is not fired as well,
            // whether or not a listener is registered.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLongClick(v, position, mBean);
                    }
                    return true;
                }
            });
        }


    }
}
