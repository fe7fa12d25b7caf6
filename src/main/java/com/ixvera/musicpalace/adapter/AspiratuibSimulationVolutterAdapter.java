/*
 * Lists saved volunteer simulations in a RecyclerView, one card per record, showing which plan
 * layouts apply, a subject-type label, four score or rank values and a time text. The view holder
 * decides visibility and wording from the record's plans, major_type and match_type codes, then
 * wires a click on the card root to the base adapter's item click listener. Both layouts are
 * hidden before being chosen, so recycled cards do not keep an earlier row's visibility.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationVolutterItem;

import java.util.Arrays;

public class AspiratuibSimulationVolutterAdapter extends AFinalRecyclerViewAdapter<AspirationVolutterItem> {

    public AspiratuibSimulationVolutterAdapter(Activity act) {
        super(act);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationVolutterViewHolder(m_Inflater.inflate(R.layout.item_simulation_voluteer, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        AspiratuibSimulationVolutterViewHolder viewHolder = (AspiratuibSimulationVolutterViewHolder) holder;
        viewHolder.setContent(getItem(position), position);

    }

    protected class AspiratuibSimulationVolutterViewHolder extends BaseRecyclerViewHolder{
        TextView tvType,tvYj,tvYjRank,tvYb,tvYbRank,tvTime,tvMajorType;
        LinearLayout llYj,srlBoot,llYb;
        public AspiratuibSimulationVolutterViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvYj = itemView.findViewById(R.id.tv_yj);
            tvYjRank = itemView.findViewById(R.id.tv_yj_rank);
            tvYb = itemView.findViewById(R.id.tv_yb);
            tvYbRank = itemView.findViewById(R.id.tv_yb_rank);
            llYj = itemView.findViewById(R.id.ll_yj);
            llYb = itemView.findViewById(R.id.ll_yb);
            tvTime = itemView.findViewById(R.id.tv_time);
            srlBoot = itemView.findViewById(R.id.srl_boot);
            tvMajorType = itemView.findViewById(R.id.tv_major_type);

        }

        private void setContent(final AspirationVolutterItem mBean, final int position){
            // Plans arrive as a comma-separated code string; an empty string splits into a single
            // empty entry, which matches no code and leaves both sections hidden with an empty
            // label.
            String[] array = mBean.getPlans().split(",");

            llYj.setVisibility(View.GONE);
            llYb.setVisibility(View.GONE);

            String sp = "";
            // Codes are tested in order 1, 2, 3 and the first match wins, so "1,3" shows only the
            // education section and its label, and the code 3 branch runs only when neither 1 nor
            // 2 is present.
            if (Arrays.asList(array).contains("1")){
                llYj.setVisibility(View.VISIBLE);
                sp = "纯报音教";
            }else if (Arrays.asList(array).contains("2")){
                llYb.setVisibility(View.VISIBLE);
                sp = "纯报音表";
            }else if (Arrays.asList(array).contains("3")){
                llYb.setVisibility(View.VISIBLE);
                llYj.setVisibility(View.VISIBLE);
                sp = "兼报";
            }
            tvMajorType.setText(sp);
            String zhuan = "";
            // Major types 1 to 4 map to four fixed labels; any other value leaves the type text
            // empty.
            if (mBean.getMajor_type() == 1){
                zhuan = "历史类 声乐";
            }else if (mBean.getMajor_type() == 2) {
                zhuan = "历史类 器乐";
            } else if (mBean.getMajor_type() == 3) {
                zhuan = "物理类 声乐";
            } else if (mBean.getMajor_type() == 4) {
                zhuan = "物理类 器乐";
            }
            tvType.setText(zhuan);
            // With match type 1 the four values read as score, rank, score and rank; any other
            // match type labels them as two pairs of major score and culture score.
            if (mBean.getMatch_type() == 1){
                tvYj.setText("音乐教育投档分 " +mBean.getMatch_label1()+"分");
                tvYjRank.setText("位次 " +mBean.getMatch_label2()+"名");
                tvYb.setText("音乐表演投档分 " +mBean.getMatch_label3()+"分");
                tvYbRank.setText("位次 " +mBean.getMatch_label4()+"名");

            }else {
                tvYj.setText("音乐教育专业分 " +mBean.getMatch_label1()+"分");
                tvYjRank.setText("文化分 " +mBean.getMatch_label2()+"分");
                tvYb.setText("音乐表演专业分 " +mBean.getMatch_label3()+"分");
                tvYbRank.setText("文化分 " +mBean.getMatch_label4()+"分");

            }
            tvTime.setText(mBean.getImg_time_text());

            // A new listener is set on each bind, capturing this row's position and record, so a
            // click reports the row as it was last bound; nothing happens when no listener is set.
            srlBoot.setOnClickListener(new View.OnClickListener() {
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
