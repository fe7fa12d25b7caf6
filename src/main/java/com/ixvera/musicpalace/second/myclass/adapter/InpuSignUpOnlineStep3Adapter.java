/*
 * Lists exam time slots, each row showing the start and end time, a fill status and a highlighted
 * or plain background. Taps go to mOnItemClickListener with the row position and bean. The adapter
 * never changes the bean's selection flag itself. The highlight moves only when the listener's
 * owner updates isSelect on the beans and rebinds the rows.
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
import com.ixvera.musicpalace.bean.ExaminationTimeListBean;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * 时间
 */
public class InpuSignUpOnlineStep3Adapter extends AFinalRecyclerViewAdapter<ExaminationTimeListBean> {

    public InpuSignUpOnlineStep3Adapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new InpuSignUpOnlineStep3ViewHolder(m_Inflater.inflate(R.layout.item_input_sign_up_online_step3, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((InpuSignUpOnlineStep3ViewHolder) holder).setContent(getItem(position),position);
    }

    protected class InpuSignUpOnlineStep3ViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle,tvNum;
        ShapeRelativeLayout reLl;

        public InpuSignUpOnlineStep3ViewHolder(@NonNull View itemView) {
            super(itemView);
            reLl=itemView.findViewById(R.id.srl_boot);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvNum=itemView.findViewById(R.id.tv_num);
        }

        private void setContent(ExaminationTimeListBean mBean,int position){
            tvTitle.setText(mBean.getStart_time()+"-"+mBean.getEnd_time());
            // When is_full is 1 the row shows the full text whatever the counts say. Otherwise the
            // taken count is num minus surplus, so num 30 and surplus 12 show 18/30.
            if (mBean.getIs_full()==1){
                //是否满员  1 是
                tvNum.setText("已满");
            }else {
                //已报名数
                tvNum.setText((mBean.getNum()-mBean.getSurplus())+"/"+mBean.getNum());
            }
            // Both branches set a background, so a reused holder does not keep the previous slot's
            // highlight.
            if (mBean.isSelect()){
                reLl.setBackgroundResource(R.drawable.shape_da6239_4radus_bg_fff7f5);
            }else {
                reLl.setBackgroundResource(R.drawable.shape_707070_4radus_bg_white);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position handed to the listener is the one captured at this bind. The
                    // listener is looked up at tap time, so one registered later still receives
                    // taps.
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position,mBean);
                    }
                }
            });

        }
    }
}
