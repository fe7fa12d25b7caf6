/*
 * Binds one volunteer-result row per school entry into a RecyclerView, listing its major group
 * code and school name, a category badge, the admission probability, and each major's code, name,
 * length of study and tuition, plus past years and rankings as newline-separated columns. The
 * adapter inflates the row layout and hands each item, its position and the shared baseIndex to
 * the view holder, which fills every view from that item. Each visibility and colour is set on
 * both branches, so a recycled holder never keeps state from an earlier row.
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

public class AspiratuibSimulationRresultInfo2Adapter extends AFinalRecyclerViewAdapter<AspirationVolunteerResultItem.SchoolsBean> {
   /**
    * Offset added to every row number, so a list showing a later slice of results can continue the
    * count; it is read at bind time, so a change only affects rows bound afterwards.
    */
   public int baseIndex = 0;
    public AspiratuibSimulationRresultInfo2Adapter(Activity act) {
        super(act);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationResultInfo2ViewHolder(m_Inflater.inflate(R.layout.item_simulation_result_info_2, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        AspiratuibSimulationResultInfo2ViewHolder viewHolder = (AspiratuibSimulationResultInfo2ViewHolder) holder;
        viewHolder.setContent(getItem(position), position, baseIndex);

    }

    protected class AspiratuibSimulationResultInfo2ViewHolder extends BaseRecyclerViewHolder{
        TextView tvNo,tvSchoolName,tvSchoolMajor,tvPro,tvChange,tvYear,tvRank,tvTips,tvTip,tvTiao,tvMajorYear,tvPrice;
        ShapeTextView tvCate;
        public AspiratuibSimulationResultInfo2ViewHolder(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvSchoolName = itemView.findViewById(R.id.tv_school_name);
            tvSchoolMajor = itemView.findViewById(R.id.tv_school_major);
            tvPro = itemView.findViewById(R.id.tv_pro);
            tvChange = itemView.findViewById(R.id.tv_change);
            tvCate = itemView.findViewById(R.id.tv_cate);
            tvYear = itemView.findViewById(R.id.tv_year);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvTips = itemView.findViewById(R.id.tv_tips);
            tvTip = itemView.findViewById(R.id.tv_tip);
            tvTiao = itemView.findViewById(R.id.tv_tiao);
            tvMajorYear = itemView.findViewById(R.id.tv_major_year);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        private void setContent(AspirationVolunteerResultItem.SchoolsBean bean, int position, int baseIndex) {
            // With position 0 and baseIndex 0 this shows "01"; with position 2 and baseIndex 10 it
            // shows "13"; numbers of 100 or more print all their digits.
            tvNo.setText(String.format("%02d",position+1+baseIndex));
            tvSchoolName.setText(bean.getMajor_group().getGroup_code()+"\n"+bean.getSchool().getName());
            // Only an is_education value of exactly 1 picks the first label and purple badge; any
            // other value, including 0, picks the second label and blue badge.
            if(bean.getMajor_group().getIs_education() == 1){
                tvCate.setText("音教");
                tvCate.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BD4CFF")).intoBackground();

            }else{
                tvCate.setText("音表");
                tvCate.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#5D79FD")).intoBackground();

            }
            // Unparseable probabilities are treated as 100%
            float probability = 100f;
            try {
                probability = Float.parseFloat(bean.getProbability().replace("%",""));
            }catch (Exception e){
            }
            // A value above 30 is drawn in dark grey, and 30 or less in red; "30%" parses to 30
            // and is red, while "45.5%" parses to 45.5 and stays grey.
            if (probability>30){
            tvPro.setTextColor(Color.parseColor("#333333"));
            }else {
             tvPro.setTextColor(Color.parseColor("#ff0000"));
            }
            List<String> majorNameList = new ArrayList<>();
            List<String> majorYearList = new ArrayList<>();
            List<String> majorPriceList = new ArrayList<>();
            List<String> rankList = new ArrayList<>();
            List<String> yearList = new ArrayList<>();
            // The majors loop fills three lists in the same order, one entry per major, so after
            // joining with newlines line n of the name, length-of-study and tuition columns all
            // belong to the same major; the years loop pairs years and rankings the same way.
            for (AspirationVolunteerResultItem.SchoolsBean.MajorsBean majorBean: bean.getMajors()) {
                majorNameList.add(majorBean.getCode()+" "+majorBean.getName());
                majorYearList.add(majorBean.getEducational_system()+"");
                majorPriceList.add(majorBean.getTuition()+"");
            }
            for (AspirationVolunteerResultItem.SchoolsBean.ConcernedYearsBean yearsBean: bean.getConcerned_years()){
                yearList.add(yearsBean.getYear());
                rankList.add(yearsBean.getRanking()+"名");
            }
            tvSchoolMajor.setText(TextUtils.join("\n",majorNameList));
            tvMajorYear.setText(TextUtils.join("\n",majorYearList));
            tvPrice.setText(TextUtils.join("\n",majorPriceList));


            tvYear.setText(TextUtils.join("\n",yearList));
            tvRank.setText(TextUtils.join("\n",rankList));
            tvPro.setText(bean.getProbability());
            // With more than one major in the group, the tiao label turns red and the tips view is
            // shown; with zero or one major it is hidden and the label is grey.
            if (bean.getMajors().size()>1){
                tvTiao.setTextColor(Color.parseColor("#ff0000"));
                tvTips.setVisibility(View.VISIBLE);
            }else {
                tvTips.setVisibility(View.GONE);
                tvTiao.setTextColor(Color.parseColor("#333333"));
            }
          // The group tip is shown only when it is non-empty and contains "注"; an empty tip or one
          // without that character hides the view.
          if (bean.getMajor_group().getTip().isEmpty()){
                tvTip.setVisibility(View.GONE);
          }else {
              if (bean.getMajor_group().getTip().contains("注")){
                  tvTip.setVisibility(View.VISIBLE);
                  tvTip.setText(bean.getMajor_group().getTip());
              }else {
                  tvTip.setVisibility(View.GONE);
              }

          }


        }
    }


}
