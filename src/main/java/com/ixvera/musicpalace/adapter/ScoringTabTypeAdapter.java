/*
 * Shows category tabs in their own row layout. The selected CateBean is drawn at 18sp in a fixed
 * purple with its underline view visible, and every other tab is drawn at 16sp in the plain color
 * with the underline hidden. Tapping a tab resets the select flag on every item, marks the tapped
 * one, and reports the item and its position to the listener set through setOnButtonClickListener.
 * Nothing is redrawn here, so the new state shows only once the rows are bound again.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.CateBean;

public class ScoringTabTypeAdapter extends AFinalRecyclerViewAdapter<CateBean> {

    public void setOnButtonClickListener(OnBtnClickListener onBtnClickListener) {
        this.onButtonClickListener = onBtnClickListener;
    }

    private OnBtnClickListener onButtonClickListener;

    public ScoringTabTypeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View convertView = m_Inflater.inflate(R.layout.item_scoring_system_tab_type, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }


    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        String viewTabTitle = getList().get(position).getTitle();
        Log.i("ViewTabtitle", viewTabTitle);
        viewHolder.tvTabTitle.setText(viewTabTitle);
        // The underline visibility is set in both branches because holders are recycled; a holder
        // last bound as selected would otherwise keep showing its line.
        if (getList().get(position).isSelect()) {

            viewHolder.tvTabTitle.setTextColor(Color.parseColor("#BD4CFF"));
            viewHolder.tvTabTitle.setTextSize(18);
            viewHolder.view_tab_line.setVisibility(View.VISIBLE);

        } else {
            viewHolder.tvTabTitle.setTextColor(m_Activity.getResources().getColor(R.color.color_333333));
            viewHolder.tvTabTitle.setTextSize(16);
            viewHolder.tvTabTitle.getPaint().setFakeBoldText(false);
            viewHolder.view_tab_line.setVisibility(View.GONE);

        }

        viewHolder.llytRoot.setTag(position);
        viewHolder.llytRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < getList().size(); i++) {
                    getList().get(i).setSelect(false);
                }
                getList().get(position).setSelect(true);
                // With no listener set, the flags still change and only the callback is skipped.
                if (onButtonClickListener == null) return;
                onButtonClickListener.onClickTab(getList().get(position), position);
            }
        });
    }

    public interface OnBtnClickListener {
        void onClickTab(CateBean item, int pos);
    }

    class MyViewHolder extends BaseRecyclerViewHolder {

        TextView tvTabTitle;
        RelativeLayout llytRoot;
        View view_tab_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTabTitle = itemView.findViewById(R.id.tv_tab_title);
            llytRoot = itemView.findViewById(R.id.llyt_root);
            view_tab_line = itemView.findViewById(R.id.view_tab_line);
        }
    }
}
