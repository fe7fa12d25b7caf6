/*
 * Lists membership grades by title. A label is shown only for grades whose type is 0, and the
 * upload status view is always hidden. Taps go to mOnItemClickListener with the row position and
 * bean.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.MemberGradeBean;

/**
 * @description:会员等级
 */
public class MemberGradeAdapter extends AFinalRecyclerViewAdapter<MemberGradeBean> {

    public MemberGradeAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GradeViewHolder(m_Inflater.inflate(R.layout.item_member_grade, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GradeViewHolder) holder).setContent(getItem(position), position);
    }

    protected class GradeViewHolder extends BaseRecyclerViewHolder {
        TextView tvUploadStatus, tvLabel, tvTitle;

        public GradeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUploadStatus = itemView.findViewById(R.id.tv_upload_status);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvTitle = itemView.findViewById(R.id.tv_title);

        }

        private void setContent(MemberGradeBean mBean, int position) {
            tvTitle.setText(mBean.getTitle() + "");
            // Hidden on every bind whatever the bean holds, so this layout's upload status view
            // never appears in this list.
            tvUploadStatus.setVisibility(View.GONE);
            // Type 0 shows tvLabel and any other value hides it. Both branches are needed because
            // holders are reused and would otherwise keep the previous row's visibility.
            if (mBean.getType()==0){
                tvLabel.setVisibility(View.VISIBLE);
            }else {
                tvLabel.setVisibility(View.GONE);
            }
            // The listener is read at tap time, so taps do nothing until one is registered.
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
