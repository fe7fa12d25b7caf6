/*
 * Renders MyClassBean groups as item_my_class rows on top of AFinalRecyclerViewAdapter. The base
 * class creates rows through onCreateCustomerViewHolder and binds them through
 * onBindCustomerViewHolder, which passes the item and its position to the holder's setContent.
 * setContent shows the group image and name, sets the row background from the pinned flag, and
 * forwards taps and long presses to the base adapter's mOnItemClickListener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.MyClassBean;

public class MyClassAdapter extends AFinalRecyclerViewAdapter<MyClassBean> {


    public MyClassAdapter(Activity ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View convertView = m_Inflater.inflate(R.layout.item_my_class, parent, false);
        return new MyClassViewHolder(convertView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
        // The cast holds since onCreateCustomerViewHolder in this class only creates
        // MyClassViewHolder.
        MyClassViewHolder holder = (MyClassViewHolder) baseViewHolder;
        holder.setContent(getItem(position), position);
    }

    protected class MyClassViewHolder extends BaseRecyclerViewHolder {
        CircleImageView ivHeader;
        TextView tvTime;
        TextView tvName;
        ImageView ivUnread;
        LinearLayout llytName;
        TextView tvContent;
        LinearLayout llytBg;
        ImageView ivBlack;

        public MyClassViewHolder(View convertView) {
            super(convertView);
            ivHeader = (CircleImageView) convertView.findViewById(R.id.iv_header);
            tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            ivUnread = (ImageView) convertView.findViewById(R.id.iv_unread);
            llytName = (LinearLayout) convertView.findViewById(R.id.llyt_name);
            tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            llytBg = (LinearLayout) convertView.findViewById(R.id.llyt_bg);
            ivBlack = (ImageView) convertView.findViewById(R.id.iv_black);
        }

        private void setContent(MyClassBean mBean, int position) {
            ImageUtils.getPic(mBean.getGroup_image(), ivHeader, m_Context, R.mipmap.app_logo);
            // Appending an empty string turns the name into a String, so a null name shows as the
            // text null.
            tvName.setText(mBean.getGroup_name() + "");
            // An is_top of 0 gives a white background and any other value the grey one; both
            // branches set it, so a recycled row does not keep the previous item's colour.
            if (mBean.getIs_top() == 0){
                llytBg.setBackgroundResource(R.color.white);
            }else {
                llytBg.setBackgroundResource(R.color.color_F5F5F5);
            }

            // The listeners are re-installed on every bind, so each one captures the position and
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
                    // Returning false leaves the long press unconsumed, so on release the click
                    // listener also runs and onItemClick follows onItemLongClick.
                    return false;
                }
            });


        }
    }
}
