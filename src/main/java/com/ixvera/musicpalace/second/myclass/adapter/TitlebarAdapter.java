/*
 * Binds tab titles. The selected tab is shown at 18sp bold with the sv indicator visible; every
 * other tab is shown at 14sp normal weight with sv hidden.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.bean.TabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TitlebarAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    public TitlebarAdapter() {
        super(R.layout.tab_titlebar_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Both branches set size, typeface and indicator so a recycled holder never keeps the
        // previous tab's selected look.
        if (item.isSelect()) {
            tv_name.setTextSize(18);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.setVisible(R.id.sv, true);

        } else {
            tv_name.setTextSize(14);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setVisible(R.id.sv, false);
        }

    }
}
