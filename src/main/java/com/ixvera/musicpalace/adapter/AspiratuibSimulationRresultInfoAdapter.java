/*
 * Binds a compact volunteer-result row per school entry in a RecyclerView, showing a row number,
 * the school name, a category badge, the admission probability and the names of its majors. The
 * adapter inflates the row layout and passes each item and its position to the view holder, which
 * fills every view from that item alone.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class AspiratuibSimulationRresultInfoAdapter extends AFinalRecyclerViewAdapter<AspirationVolunteerResultItem.SchoolsBean> {
    
    public AspiratuibSimulationRresultInfoAdapter(Activity act) {
        super(act);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationResultInfoViewHolder(m_Inflater.inflate(R.layout.item_simulation_result_info, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        AspiratuibSimulationResultInfoViewHolder viewHolder = (AspiratuibSimulationResultInfoViewHolder) holder;
        viewHolder.setContent(getItem(position), position);

    }

    protected class AspiratuibSimulationResultInfoViewHolder extends BaseRecyclerViewHolder{
        TextView tvNo,tvSchoolName,tvSchoolMajor,tvPro,tvChange;
        ShapeTextView tvCate;
        public AspiratuibSimulationResultInfoViewHolder(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvSchoolName = itemView.findViewById(R.id.tv_school_name);
            tvSchoolMajor = itemView.findViewById(R.id.tv_school_major);
            tvPro = itemView.findViewById(R.id.tv_pro);
            tvChange = itemView.findViewById(R.id.tv_change);
            tvCate = itemView.findViewById(R.id.tv_cate);
        }

        private void setContent(AspirationVolunteerResultItem.SchoolsBean bean, int pos){
            // Numbering starts at 1 and pads to two digits, so position 0 shows "01" and position
            // 9 shows "10".
            tvNo.setText(String.format("%02d",pos+1));
            tvSchoolName.setText(bean.getSchool().getName());
            // An is_education value of exactly 1 selects the first label with a purple badge;
            // every other value selects the second label with a blue badge.
            if(bean.getMajor_group().getIs_education() == 1){
                tvCate.setText("音教");
                tvCate.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BD4CFF")).intoBackground();

            }else{
                tvCate.setText("音表");
                tvCate.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#5D79FD")).intoBackground();

            }
            // Unparseable probabilities are treated as 100%
            float probability = 100;
            try {
                probability = Float.parseFloat(bean.getProbability().replace("%",""));
            }catch (Exception e){
            }
            // Probabilities above 30 are dark grey and those of 30 or below are red, so "30%" is
            // red and "31%" is grey.
            if (probability>30){
                tvPro.setTextColor(Color.parseColor("#333333"));
            }else {
                tvPro.setTextColor(Color.parseColor("#ff0000"));
            }
            List<String> majorNameList = new ArrayList<>();
            // Only major names are listed here, one per line in the list's order; an empty majors
            // list leaves the text empty.
            for (AspirationVolunteerResultItem.SchoolsBean.MajorsBean majorBean: bean.getMajors()) {
                majorNameList.add(majorBean.getName());
            }
            tvSchoolMajor.setText(TextUtils.join("\n",majorNameList));
            // The raw probability string is displayed as received, while only the parsed number
            // decides the colour.
            tvPro.setText(bean.getProbability());


        }
    }


}
