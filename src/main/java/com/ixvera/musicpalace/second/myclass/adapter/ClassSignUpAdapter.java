/*
 * Shows a class's students, one row each with avatar, name, phone, a VIP badge with membership
 * expiry, and a signed-up state. The base AFinalRecyclerViewAdapter provides the inflater, the
 * context, the item lookup and the listener. Each bind passes the item and its position to
 * SignUpViewHolder.setContent, which fills the row and reports a tap together with the bean.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.ClassSignUpBean;
import com.ixvera.musicpalace.utils.AppDate;

/**
 *  班级学生列表 adapter
 */

public class ClassSignUpAdapter extends AFinalRecyclerViewAdapter<ClassSignUpBean> {

    public ClassSignUpAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SignUpViewHolder(m_Inflater.inflate(R.layout.item_class_sign_up, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder only creates SignUpViewHolder
        // instances.
        final SignUpViewHolder itemholder = (SignUpViewHolder) holder;
        itemholder.setContent(getItem(position), position);
    }

    protected class SignUpViewHolder extends BaseRecyclerViewHolder {
        /** 头像*/
        CircleImageView ivHeader;
        /** vip*/
        CircleImageView ivVip;
        /** 状态 已报名 未报名*/
        TextView tvRecord;
         /** name*/
        TextView tvName;
        /** name*/
        RelativeLayout rlytName;

        /** 过期时间*/
        TextView tvOverdueTime;
        /** 电话*/
        TextView tvPhone;


        public SignUpViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and then reused across binds.
            ivHeader = (CircleImageView) itemView.findViewById(R.id.iv_header);
            ivVip = (CircleImageView) itemView.findViewById(R.id.iv_vip);
            tvRecord = (TextView) itemView.findViewById(R.id.tv_record);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            rlytName = (RelativeLayout) itemView.findViewById(R.id.rlyt_name);
            tvOverdueTime = (TextView) itemView.findViewById(R.id.tv_overdue_time);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);

        }

        private void setContent(ClassSignUpBean mBean, final int position) {
            // The avatar falls back to the app logo resource when it cannot be shown.
            ImageUtils.getPic(mBean.getAvatar(), ivHeader, m_Context, R.mipmap.app_logo);

            // A user_level above 0 shows the VIP logo and the expiry line; 0 or below hides both,
            // which also clears them on a recycled row.
            if(mBean.getUser_level()>0){
                ivVip.setVisibility(View.VISIBLE);
                ImageUtils.getPic(mBean.getSmall_logo(), ivVip, m_Context, R.mipmap.app_logo);
                tvOverdueTime.setVisibility(View.VISIBLE);
                // A formatting failure is printed and the expiry label is hidden.
                try {
                    // vipover_time is turned into a string before formatting, so it is passed as
                    // text whatever its type.
                    tvOverdueTime.setText("会员到期时间："+AppDate.timet(""+mBean.getVipover_time()));
                } catch (Exception e) {
                    e.printStackTrace();
                    tvOverdueTime.setVisibility(View.GONE);
                }
            }else{
                tvOverdueTime.setVisibility(View.GONE);
                ivVip.setVisibility(View.GONE);
            }
            // Prefixing an empty string makes a null nickname or phone show as the text null
            // instead of failing.
            tvName.setText(""+mBean.getNickname());
            tvPhone.setText(""+mBean.getMobile());

            // is_sign 1 shows signed up (已报名) in the grey color resource; any other value shows
            // not signed up (未报名) in the red one.
            if(mBean.getIs_sign()==1){
                tvRecord.setText("已报名");
                tvRecord.setTextColor(m_Context.getResources().getColor(R.color.color_666666));
            }else{
                tvRecord.setText("未报名");
                tvRecord.setTextColor(m_Context.getResources().getColor(R.color.color_FF4343));
            }
            // The listener is replaced on every bind, so a tap always reports the bean and
            // position of the item currently shown.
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
