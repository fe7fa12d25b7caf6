/*
 * Lists schools with the score needed to reach each one, computed from the school's minimum score
 * and a score set on the adapter, and lets rows be reordered by dragging. Binding passes the item,
 * its position and the two flags to the view holder, which shows the school, its first major and
 * the required score in a highlighted span. onItemMove keeps the backing list in step with the
 * moved row, and the adapter fields are read at bind time, so they should be set before the list
 * is bound.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldedex.paypack.utils.StringUtil;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;

import java.util.Collections;
import java.util.List;

public class AspiratuibSimulationToSchoolRresultAdapter extends AFinalRecyclerViewAdapter<AspirationVolunteerResultItem.SchoolsBean> {
    /**
     * Both flags are passed into each bind; isTest switches the row to a dark colour scheme, and
     * isZhuan then chooses which score formula is shown.
     */
    public boolean isTest = false;
    public boolean isZhuan = false;
    String zhuanScore = "";
    public AspiratuibSimulationToSchoolRresultAdapter(Activity act) {
        super(act);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationToSchoolRresultViewHolder(m_Inflater.inflate(R.layout.item_to_school_result, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        AspiratuibSimulationToSchoolRresultViewHolder viewHolder = (AspiratuibSimulationToSchoolRresultViewHolder) holder;
        viewHolder.setContent(getItem(position), position,isZhuan,isTest);

    }
    /**
     * Moves one item by swapping adjacent neighbours; moving from 1 to 3 swaps (1,2) then (2,3),
     * so the item lands at 3 and the former items 2 and 3 shift up to 1 and 2, matching the single
     * move notified to the view.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getList(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The score string is parsed with Float.valueOf on every bind, so it must hold a number before
     * any row is bound.
     */
    public void setZhuanScore(String num) {
        this.zhuanScore = num;
    }

    protected class AspiratuibSimulationToSchoolRresultViewHolder extends BaseRecyclerViewHolder{
        TextView tvNo,tvSchoolName,tvSchoolMajor,tvPro,tvChange;
        public AspiratuibSimulationToSchoolRresultViewHolder(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvSchoolName = itemView.findViewById(R.id.tv_school_name);
            tvSchoolMajor = itemView.findViewById(R.id.tv_school_major);
            tvPro = itemView.findViewById(R.id.tv_pro);
        }

        private void setContent(AspirationVolunteerResultItem.SchoolsBean bean, int pos,boolean isZhuan,boolean isTest){
            tvNo.setText(String.format("%02d",pos+1));
            tvSchoolName.setText(bean.getSchool().getName()+"");
            tvSchoolMajor.setText("");
            if (bean.getMajors() != null && bean.getMajors().size()> 0) {
                tvSchoolMajor.setText(bean.getMajors().get(0).getName()+"");
            }
            // Required score derived from the school's minimum score and the entered score
            double d = (bean.getMin_score()/750.0 - Float.valueOf(zhuanScore)/300.0*0.5)/0.5*750;
            // With a minimum score of 600 and a stored score of 240: 600/750 is 0.8, 240/300*0.5
            // is 0.4, (0.8-0.4)/0.5*750 gives 600, shown as "600以上" with the number in red.
            SpannableString sp = new SpannableString((int) Math.round(d)+ "以上");
            StringUtil.setFontBig(sp,(int) Math.round(d)+"","#ff0000");
            tvPro.setText(sp);
            // In this mode every text turns dark and the required score is recomputed and replaced
            // in dark colour instead of red.
            if (isTest) {
                tvNo.setTextColor(Color.parseColor("#030303"));
                tvSchoolName.setTextColor(Color.parseColor("#030303"));
                tvSchoolMajor.setTextColor(Color.parseColor("#030303"));
                tvPro.setTextColor(Color.parseColor("#030303"));

                if (isZhuan) {

                    double d1 = (bean.getMin_score()/750.0 -  Float.valueOf(zhuanScore)/300.0*0.5)/0.5*750;
                    SpannableString sp1 = new SpannableString((int) Math.round(d1)+ "以上");
                    StringUtil.setFontBig(sp1,(int) Math.round(d1)+"","#030303");
                    tvPro.setText(sp1);

                } else {
                    // This formula swaps the two scales: with 600 and 240, (0.8 -
                    // 240/750*0.5)/0.5*300 = (0.8-0.16)/0.5*300 = 384.
                    double d2 = (bean.getMin_score()/750.0 -  Float.valueOf(zhuanScore)/750.0f*0.5)/0.5*300;
                    SpannableString sp2 = new SpannableString((int) Math.round(d2)+ "以上");
                    StringUtil.setFontBig(sp2,(int) Math.round(d2)+"","#030303");
                    tvPro.setText(sp2);
                }
            }


        }
    }


}
