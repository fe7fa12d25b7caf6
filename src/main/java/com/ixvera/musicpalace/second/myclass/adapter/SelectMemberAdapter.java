/*
 * Lists members for selection. Each row shows a major label, a selected or unselected marker, an
 * avatar, an optional level badge, the nickname and the mobile number. The marker reflects the
 * bean's own select flag, so the selection state lives in the data, and this adapter never changes
 * that flag. Row taps go to the base class's item click listener along with the position and the
 * bean.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.SelectMemberBean;

/**
 * 测试 选择成员
 */
public class SelectMemberAdapter extends AFinalRecyclerViewAdapter<SelectMemberBean> {
    public SelectMemberAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(m_Inflater.inflate(R.layout.item_select_member, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // onCreateCustomerViewHolder here returns only MemberViewHolder, and this cast relies on
        // that.
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        memberViewHolder.setContent(getItem(position), position);
    }

    protected class MemberViewHolder extends BaseRecyclerViewHolder {

        ImageView ivSelect;
        CircleImageView ivHeader;
        CircleImageView ivVip;
        TextView tvName;
        TextView tvType;
        RelativeLayout rlytName;
        TextView tvPhone;

        public MemberViewHolder(View view) {
            super(view);
            ivSelect = view.findViewById(R.id.iv_select);
            ivHeader = view.findViewById(R.id.iv_header);
            ivVip = view.findViewById(R.id.iv_vip);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            rlytName = view.findViewById(R.id.rlyt_name);
            tvPhone = view.findViewById(R.id.tv_phone);
        }

        private void setContent(SelectMemberBean mBean, int position) {

            // The label is made visible on every bind, whatever the major is.
            tvType.setVisibility(View.VISIBLE);
            // Calling equals on the literal keeps a null major from throwing. "1" and "2" map to
            // fixed labels, and anything else is shown as its own text.
            if ("1".equals(mBean.getMajor())) {
                tvType.setText("声乐");
            } else if ("2".equals(mBean.getMajor())){
                tvType.setText("器乐");
            }else {
                tvType.setText(""+mBean.getMajor());
            }
            // Both icons are set explicitly so that a recycled row does not keep the previous
            // member's marker.
            if (mBean.isSelect()) {
                ivSelect.setImageResource(R.mipmap.ic_exam_member_select);
            } else {
                ivSelect.setImageResource(R.mipmap.ic_create_exam_no);
            }
            ImageUtils.getPic(mBean.getAvatar(), ivHeader, m_Context, R.mipmap.app_logo);
            // Any level above 0 shows a badge loaded from small_logo. A level of 0 or below hides
            // the badge with GONE, which also frees its space.
            if (mBean.getUser_level() > 0) {
                ivVip.setVisibility(View.VISIBLE);
                ImageUtils.getPic(mBean.getSmall_logo(), ivVip, m_Context, R.mipmap.app_logo);
            } else {
                ivVip.setVisibility(View.GONE);
            }
            // The "" prefix turns each value into a String before it is displayed.
            tvName.setText("" + mBean.getNickname());
            tvPhone.setText(""+mBean.getMobile());


            // The listener field is read only when a tap happens, so a listener set after binding
            // still receives clicks. The position is the one captured at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }

    }
}
