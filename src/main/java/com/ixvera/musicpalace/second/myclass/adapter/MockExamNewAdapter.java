/*
 * Renders a list of TestNewDetailBean entries as item_mock_exam rows on top of
 * AFinalRecyclerViewAdapter. The base class calls onCreateCustomerViewHolder to inflate a row and
 * wrap it in a MockViewHolder. It then calls onBindCustomerViewHolder, which casts the holder back
 * and hands the item and its position to setContent. setContent fills the row and installs click
 * and long-click listeners that forward to the base adapter's mOnItemClickListener, so callers
 * register one listener on the adapter rather than on each row.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.bean.TestNewDetailBean;

public class MockExamNewAdapter extends AFinalRecyclerViewAdapter<TestNewDetailBean> {


    public MockExamNewAdapter(Activity ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View convertView = m_Inflater.inflate(R.layout.item_mock_exam, parent, false);
        return new MockViewHolder(convertView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
        // The cast holds because onCreateCustomerViewHolder in this class only ever returns a
        // MockViewHolder.
        MockViewHolder holder = (MockViewHolder) baseViewHolder;
        holder.setContent(getItem(position), position);
    }

    protected class MockViewHolder extends BaseRecyclerViewHolder {
        TextView tvUploadStatus;
        TextView tvLabel;
        TextView tvTitle;
        ImageView ivImg;


        public MockViewHolder(View convertView) {
            super(convertView);
            tvUploadStatus = (TextView) convertView.findViewById(R.id.tv_upload_status);
            tvLabel = (TextView) convertView.findViewById(R.id.tv_label);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            ivImg = (ImageView) convertView.findViewById(R.id.iv_img);

        }

        private void setContent(TestNewDetailBean mBean, int position) {
            // Appending an empty string turns the title into a String, so a null title shows as
            // the text null.
            tvTitle.setText(mBean.getTitle() + "");
            // Visibility, text, background and colour are all set on every bind, so a recycled row
            // never keeps another item's label state; every row gets the same fixed label.
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText("官方");
            tvLabel.setBackgroundResource(R.drawable.shape_da6239_4radus_bg_white);
            tvLabel.setTextColor(m_Activity.getResources().getColor(R.color.color_DA6239));

            ImageUtils.getPic(mBean.getImage(), ivImg, m_Activity, R.mipmap.app_logo);

            // The listeners are re-installed on each bind, so each one captures the position and
            // bean of the item now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLongClick(v, position, mBean);
                    }
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire when the finger lifts.
                    return true;
                }
            });
        }
    }
}
