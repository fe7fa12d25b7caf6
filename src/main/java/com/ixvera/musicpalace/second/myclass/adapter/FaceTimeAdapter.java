/*
 * Lists interview time slots for sign-up, one row per ExaminationTimeListBean. Each row shows the
 * slot's start–end range and either a full marker or the remaining count. Selection is drawn from
 * the bean's own flag, so the host changes selection by updating beans and refreshing. Row taps
 * are reported through the base adapter's item-click listener with the position and the bean.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.bean.ExaminationTimeListBean;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * 面试报名时间选择
 */
public class FaceTimeAdapter extends AFinalRecyclerViewAdapter<ExaminationTimeListBean> {

    public FaceTimeAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new InpuSignUpOnlineStep3ViewHolder(m_Inflater.inflate
                (R.layout.item_face_time, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        InpuSignUpOnlineStep3ViewHolder viewHolder = (InpuSignUpOnlineStep3ViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class InpuSignUpOnlineStep3ViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        TextView tvNum, tvFull;
        ImageView ivState, ivBack;
        LinearLayout llNum;
        ShapeRelativeLayout reLl;

        public InpuSignUpOnlineStep3ViewHolder(View itemView) {
            super(itemView);
            reLl = itemView.findViewById(R.id.srl_boot);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvFull = itemView.findViewById(R.id.tv_full);
            llNum = itemView.findViewById(R.id.ll_num);
            ivState = itemView.findViewById(R.id.iv_state);
            ivBack = itemView.findViewById(R.id.iv_bg);
        }

        private void setContent(ExaminationTimeListBean mBean, int position) {
            // The title joins the start and end times with a hyphen; for example, 09:00 and 10:00
            // give 09:00-10:00.
            tvTitle.setText(mBean.getStart_time() + "-" + mBean.getEnd_time());
            // is_full 1 hides the remaining-count row and shows the full marker; any other value
            // shows the surplus count instead.
            if (mBean.getIs_full() == 1) {
                tvFull.setVisibility(View.VISIBLE);
                llNum.setVisibility(View.GONE);
            } else {
                tvFull.setVisibility(View.GONE);
                llNum.setVisibility(View.VISIBLE);
                tvNum.setText("" + mBean.getSurplus());
            }

            // The selected state comes from the bean on every bind, so a recycled row does not
            // keep another slot's highlight.
            reLl.setSelected(mBean.isSelect());
            // The click listener is set on each bind so the captured position and bean match the
            // slot now shown; no tap is reported while the base listener is null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FaceTimeAdapter.this.mOnItemClickListener != null) {
                        FaceTimeAdapter.this.mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }
    }
}
