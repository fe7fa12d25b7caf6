/*
 * Lists score records, one row per record, each with its creation time and a score line.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.CjcxBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CicxListAdapter extends BaseQuickAdapter<CjcxBean, BaseViewHolder> {
    public CicxListAdapter() {
        super(R.layout.item_cjcx_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CjcxBean o) {
        holder.setText(R.id.tv_time, o.getCreate_time());
        TextView tvScore = holder.getView(R.id.tv_score);
        // The label and the unit are drawn in #333333, while the score between them is drawn in
        // #F83A25, all in one text view.
        SpanUtils.with(tvScore)
                .append("评分：")
                .setForegroundColor(Color.parseColor("#333333"))
                .append("" + o.getCount_score())
                .setForegroundColor(Color.parseColor("#F83A25"))
                .append("分")
                .setForegroundColor(Color.parseColor("#333333"))
                .create();
    }
}
