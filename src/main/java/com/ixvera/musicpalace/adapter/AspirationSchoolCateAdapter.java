/*
 * Shows a list of school label objects, one row each, with the label name as its text. The school
 * list adapters below build one inside each school row, lay it out with a FlowLayoutManager and
 * refresh it with that school's labels.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolListItem;

public class AspirationSchoolCateAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolListItem.DataBean.SchoolsLabelsBean> {

    public AspirationSchoolCateAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspirationSchoolCateViewHolder(m_Inflater.inflate(R.layout.item_school_cate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspirationSchoolCateViewHolder) holder).setContent(position, getItem(position));
    }


    /**
     * Looks up the title text and the row root once per inflated row.
     */
    protected class AspirationSchoolCateViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        LinearLayout llytRootView;

        public AspirationSchoolCateViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            llytRootView = view.findViewById(R.id.llyt_root_view);
        }

        public void setContent(int i, AspirationSchoolListItem.DataBean.SchoolsLabelsBean data) {

            // The bound label must not be null, since getName is called on it directly.
            tvTitle.setText(data.getName());


        }
    }

}
