/*
 * Lists candidate schools, each row showing a logo, the school name and a ranking, with a state
 * icon marking the one row whose position equals selectIndex. Tapping the row reports only its
 * position through onItemClick, while tapping the logo area reports the position and bean through
 * onSchoolInfoClick. The adapter never changes selectIndex itself: the owner calls setSelectIndex
 * and refreshes the list for the mark to move.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;

/**
 * 更换院校
 */
public class AspiratuibSimulationChangeSchoolAdapter extends AFinalRecyclerViewAdapter<AspirationVolunteerResultItem.SchoolsBean> {
    public AspiratuibSimulationChangeSchoolAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspiratuibSimulationChangeSchoolViewHolder(m_Inflater.inflate(R.layout.item_change_school, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspiratuibSimulationChangeSchoolViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AspiratuibSimulationChangeSchoolViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        ImageView ivLogo;
        TextView tvRank;
        ImageView ivState;
        LinearLayout srlBoot;
        View mView;

        public AspiratuibSimulationChangeSchoolViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title);
            tvRank = itemView.findViewById(R.id.tv_rank);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            ivState = itemView.findViewById(R.id.iv_state);
            srlBoot = itemView.findViewById(R.id.srl_boot);
            mView = itemView.findViewById(R.id.v_logo);
        }

        private void setContent(AspirationVolunteerResultItem.SchoolsBean mBean, int position) {
            ImageUtils.getPic(mBean.getSchool().getLogo_url(), ivLogo, m_Context, R.mipmap.app_logo);
            tvName.setText(mBean.getSchool().getName());
            // Ranking comes from the first concerned-year entry; the isEmpty check guards get(0),
            // and an empty list shows "--". The list itself must not be null.
            if (!mBean.getConcerned_years().isEmpty()) {
                tvRank.setText(mBean.getConcerned_years().get(0).getRanking() + "");
            } else {
                tvRank.setText("--");
            }
            // Both branches run because holders are recycled; otherwise a reused row could keep an
            // old selection mark.
            if (selectIndex == position){
                ivState.setSelected(true);
            }else{
                ivState.setSelected(false);
            }
            srlBoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSchoolItemClickListener != null) {
                        mSchoolItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // The view with id v_logo is a separate click target from srl_boot, so a tap on it
            // goes to onSchoolInfoClick with the bean.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSchoolItemClickListener != null) {
                        mSchoolItemClickListener.onSchoolInfoClick(v, position, mBean);
                    }
                }
            });
        }
    }


    public interface OnSchoolItemClickListener {

        void onItemClick(View view, int pos);

        void onSchoolInfoClick(View view, int pos, AspirationVolunteerResultItem.SchoolsBean mBean);

    }

    /**
     * -1 matches no position, so no row is marked until setSelectIndex is called.
     */
    int selectIndex = -1;

    /**
     * Does not notify the adapter; rows show the new index only once they are bound again.
     */
    public void setSelectIndex(int i) {
        selectIndex = i;
    }

    public OnSchoolItemClickListener mSchoolItemClickListener;//列表监听相关

    public void setOnItemClickListener(OnSchoolItemClickListener onItemClickListener) {
        mSchoolItemClickListener = onItemClickListener;
    }
}
