/*
 * Lists past results, one row per entry showing its creation time and a colored score line.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.YlmitHistoryBean;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class YlmitHistoryListAdapter extends BaseQuickAdapter<YlmitHistoryBean.DataBean, BaseViewHolder> {

    public YlmitHistoryListAdapter() {
        super(R.layout.item_cjcx_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, YlmitHistoryBean.DataBean bean) {
        baseViewHolder.setText(R.id.tv_time, bean.getCreate_time());
        TextView tvScore = baseViewHolder.getView(R.id.tv_score);
        // Each setForegroundColor colors the piece appended just before it: the label and unit
        // stay dark gray and the score is red. create() then writes the combined text into
        // tvScore.
        SpanUtils.with(tvScore).append("评分：").setForegroundColor(Color.parseColor("#333333")).append("" + bean.getScore()).setForegroundColor(Color.parseColor("#F83A25")).append("分").setForegroundColor(Color.parseColor("#333333")).create();

    }
}
