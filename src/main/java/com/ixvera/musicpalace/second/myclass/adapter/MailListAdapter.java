/*
 * Lists users with their major, avatar, membership badge and expiry, nickname, mobile number and a
 * last-login line. Membership display depends on user_level: above zero the badge and expiry line
 * are shown, otherwise both are hidden. Clicks and long clicks on a row go to mOnItemClickListener
 * with the position and bean. The adapter itself starts no action.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.MailListBean;
import com.ixvera.musicpalace.utils.AppDate;

public class MailListAdapter extends AFinalRecyclerViewAdapter<MailListBean> {


    public MailListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MailViewHolder(m_Inflater.inflate(R.layout.item_mail_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MailViewHolder) holder).setContent(getItem(position), position);

    }

    protected class MailViewHolder extends BaseRecyclerViewHolder {
        CircleImageView ivHeader, ivVip;
        TextView tvRecord, tvName, tvType, tvOverdueTime, tvPhone;
        RelativeLayout rlytName;

        public MailViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            ivVip = itemView.findViewById(R.id.iv_vip);
            tvRecord = itemView.findViewById(R.id.tv_record);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            rlytName = itemView.findViewById(R.id.rlyt_name);
            tvOverdueTime = itemView.findViewById(R.id.tv_overdue_time);
            tvPhone = itemView.findViewById(R.id.tv_phone);
        }

        private void setContent(MailListBean mBean, int position) {
            // The major codes "1" and "2" map to fixed labels. Any other value is shown as
            // received, and a null major shows as the word null.
            if ("1".equals(mBean.getMajor())) {
                tvType.setText("声乐");
            } else if ("2".equals(mBean.getMajor())) {
                tvType.setText("器乐");
            } else {
                tvType.setText(mBean.getMajor() + "");
            }


            //头像
            ImageUtils.getPic(mBean.getAvatar(), ivHeader, m_Context, R.mipmap.app_logo);
            //会员
            if (mBean.getUser_level() > 0) {
                // Both membership branches set the visibility of ivVip and tvOverdueTime, so a
                // reused holder never keeps the badge or expiry of a member it showed before.
                ivVip.setVisibility(View.VISIBLE);
                ImageUtils.getPic(mBean.getSmall_logo(), ivVip, m_Context, R.mipmap.app_logo);
                // Made visible before the try so the catch can hide it again if formatting fails.
                tvOverdueTime.setVisibility(View.VISIBLE);
                // A failure while formatting the expiry time is caught and printed, and the expiry
                // line is hidden; binding goes on with the remaining fields.
                try {
                    // The expiry value is turned into a string with "" before AppDate.timet
                    // formats it.
                    tvOverdueTime.setText("会员到期时间：" + AppDate.timet(mBean.getVipover_time() + ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    tvOverdueTime.setVisibility(View.GONE);
                }
            } else {
                // A user_level of zero or below hides both the badge and the expiry line.
                ivVip.setVisibility(View.GONE);
                tvOverdueTime.setVisibility(View.GONE);
            }
            //昵称
            tvName.setText(mBean.getNickname() + "");
            //手机号
            tvPhone.setText(mBean.getMobile() + "");
            //最近登陆
            tvRecord.setText("最近登陆：" + mBean.getNum());


            // Both listeners read mOnItemClickListener at tap time, so a listener registered after
            // binding still receives the events.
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

                    // Returning true consumes the long press, so the regular click is not fired as
                    // well. This holds even when no listener is registered.
                    return true;

                }
            });

        }

    }
}
