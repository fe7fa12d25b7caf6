/*
 * Renders a row of category tabs from CateBean items; the item whose select flag is set is drawn
 * larger and in the highlight color. A tap clears the select flag on every item, sets it on the
 * tapped one, then passes the item and its position to the listener if one was registered. The
 * adapter does not redraw after a tap, so the new styling appears only once the rows are bound
 * again.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.CateBean;

public class ScoringTabAdapter extends AFinalRecyclerViewAdapter<CateBean> {

    public void setOnButtonClickListener(OnBtnClickListener onBtnClickListener) {
        this.onButtonClickListener = onBtnClickListener;
    }

    private OnBtnClickListener onButtonClickListener;

    public ScoringTabAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View convertView = m_Inflater.inflate(R.layout.item_scoring_system_tab, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public int getItemCount() {
        // Counts straight from the base adapter's list, so that list must be non-null whenever the
        // RecyclerView asks for the count.
        return getList().size();
    }


    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;

        String viewTabTitle = getList().get(position).getTitle();
        Log.i("ViewTabtitle", viewTabTitle);
        viewHolder.tvTabTitle.setText(viewTabTitle);
        // Selected tabs get 18sp text in the highlight color; all others get 16sp text in the
        // plain color with fake bold cleared.
        if (getList().get(position).isSelect()) {

            viewHolder.tvTabTitle.setTextColor(m_Activity.getResources().getColor(R.color.color_D4000E1));
            viewHolder.tvTabTitle.setTextSize(18);

        } else {
            viewHolder.tvTabTitle.setTextColor(m_Activity.getResources().getColor(R.color.color_333333));
            viewHolder.tvTabTitle.setTextSize(16);
            viewHolder.tvTabTitle.getPaint().setFakeBoldText(false);

        }

        viewHolder.llytRoot.setTag(position);
        viewHolder.llytRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one item selected: with three tabs and
                // a tap on index 2, items 0 and 1 end false and item 2 ends true.
                for (int i = 0; i < getList().size(); i++) {
                    getList().get(i).setSelect(false);
                }
                getList().get(position).setSelect(true);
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
