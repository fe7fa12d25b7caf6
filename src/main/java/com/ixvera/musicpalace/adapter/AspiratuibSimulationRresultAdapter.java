/*
 * Shows the ranked list of simulated choices: each row gets an order number from its position, the
 * school name, a category tag from the major group's is_education flag, the admission probability
 * colored by a threshold and a tinted background when is_change is 1. The change button and the
 * school area report the bean, position and view to the listener set through setListener.
 * onItemMove reorders the backing list for drag moves and tells RecyclerView about the move.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;
import com.hjq.shape.view.ShapeTextView;

import java.util.Collections;

/**
 * 模拟志愿结果
 */
public class AspiratuibSimulationRresultAdapter extends AFinalRecyclerViewAdapter<AspirationVolunteerResultItem.SchoolsBean> {
    public AspiratuibSimulationRresultAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationResultViewHolder(m_Inflater.inflate(R.layout.item_simulation_result, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspiratuibSimulationResultViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AspiratuibSimulationResultViewHolder extends BaseRecyclerViewHolder {
        TextView tvNo;
        TextView tvSchoolName;
        TextView tvPro;
        LinearLayout tvChange;
        LinearLayout llSchool;
        ShapeTextView tvCate;
        RelativeLayout rlRoot;

        public AspiratuibSimulationResultViewHolder(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvSchoolName = itemView.findViewById(R.id.tv_school_name);
            tvPro = itemView.findViewById(R.id.tv_pro);
            tvChange = itemView.findViewById(R.id.tv_change);
            llSchool = itemView.findViewById(R.id.ll_school);
            tvCate = itemView.findViewById(R.id.tv_cate);
            rlRoot = itemView.findViewById(R.id.srl_boot);
        }

        private void setContent(AspirationVolunteerResultItem.SchoolsBean mBean, int position) {
            // Position is zero-based, so %02d of position + 1 gives "01" for the first row and
            // "10" for the tenth; from row 100 the number simply grows wider.
            tvNo.setText(String.format("%02d", position + 1));
            tvSchoolName.setText(mBean.getSchool().getName());
            // Only is_education equal to 1 gets the 音教 tag; any other value gets 音表.
            if (mBean.getMajor_group().getIs_education() == 1) {
                tvCate.setText("音教");
                tvCate.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BD4CFF")).intoBackground();
            } else {
                tvCate.setText("音表");
                tvCate.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#5D79FD")).intoBackground();
            }
            tvPro.setText(mBean.getProbability());
            // Defaults to 100 so a probability that fails to parse, including a missing one, falls
            // in the above-30 branch; "25%" loses its sign and parses to 25.
            float probability = 100;
            try {
                probability = Float.parseFloat(mBean.getProbability().replace("%",""));
            } catch (Exception e) {
                //ignore
            }
            // The test is strict, so exactly 30 takes the second color.
            if (probability >  30 ) {
                tvPro.setTextColor(Color.parseColor("#333333"));
            } else {
                tvPro.setTextColor(Color.parseColor("#ff0000"));
            }
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(mBean, position, v);
                    }
                }
            });
            llSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSchoolClicked(mBean, position, v);
                    }
                }
            });
            // Both branches set the background because recycled holders would otherwise keep a
            // previous row's tint.
            if (mBean.getIs_change() == 1) {
                rlRoot.setBackgroundColor(Color.parseColor("#19E7C4FF"));
            } else {
                rlRoot.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
    }

    private AspiratuibSimulationResultListener mListener;

    public void setListener(AspiratuibSimulationResultListener listener) {
        mListener = listener;
    }

    /**
     * Moves one item by swapping neighbours step by step, which shifts the items in between by one
     * place; in [A, B, C, D], moving 1 to 3 swaps (1,2) then (2,3), giving [A, C, D, B]. getList()
     * must return a mutable list. Equal positions swap nothing.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        //移动
        //源是从上往下移动，目标从下往上移动
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getList(), i, i - 1);
            }
        }
        // notifyItemMoved lets RecyclerView animate a single move without rebinding rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    public interface AspiratuibSimulationResultListener {
        void onItemClicked(AspirationVolunteerResultItem.SchoolsBean bean, int index, View v);

        void onSchoolClicked(AspirationVolunteerResultItem.SchoolsBean bean, int index, View v);
    }
}
