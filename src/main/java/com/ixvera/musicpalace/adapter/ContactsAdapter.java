/*
 * Binds UserInfoBean entries, taken from AFinalRecyclerViewAdapter, into item_my_student rows that
 * show an avatar, a nickname and an optional VIP icon. onCreateCustomerViewHolder inflates the
 * row. onBindCustomerViewHolder casts the holder and calls setContent with the item at that
 * position. Tapping the row root reports the position and bean to mOnItemClickListener when one is
 * set.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

public class ContactsAdapter extends AFinalRecyclerViewAdapter<UserInfoBean> {

    public ContactsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Always returns a MyStudentViewHolder, so the cast in onBindCustomerViewHolder holds for
        // every view type.
        return new MyStudentViewHolder(m_Inflater.inflate(R.layout.item_my_student, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MyStudentViewHolder) holder).setContent(position, getItem(position));
    }

    public class MyStudentViewHolder extends BaseRecyclerViewHolder {
        CircleImageView civStudentAvatar;
        LinearLayout llytRootView;
        TextView tvStudentName;
        ImageView ivLogo;

        public MyStudentViewHolder(View itemView) {
            super(itemView);
            civStudentAvatar = itemView.findViewById(R.id.civ_student_avatar);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            tvStudentName = itemView.findViewById(R.id.tv_student_name);
            ivLogo = itemView.findViewById(R.id.iv_logo);
        }

        /**
         * The avatar falls back to the app_logo mipmap. getUser_vip is read without a null check,
         * so every bound bean needs a non-null VIP object.
         */
        public void setContent(final int position, final UserInfoBean data) {
            ImageUtils.getPic(data.getAvatar(), civStudentAvatar, m_Context, R.mipmap.app_logo);
            tvStudentName.setText(data.getNickname());

            // Visibility is set in both branches because a recycled holder may still show the icon
            // of a user bound to it earlier.
            if (data.getUser_vip().getIcon() != null) {
                ImageUtils.getPic(data.getUser_vip().getIcon(), ivLogo, m_Context, R.mipmap.app_logo);
                ivLogo.setVisibility(View.VISIBLE);
            } else {
                ivLogo.setVisibility(View.GONE);
            }


            // A new listener is created on each bind and captures this position and bean, so a
            // click reports the data most recently bound to the row.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, data);
                    }
                }
            });
        }
    }
}
