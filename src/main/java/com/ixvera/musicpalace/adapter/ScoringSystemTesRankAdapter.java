/*
 * Shows one row per ScoringSystemScoreListBean with its range name and its count followed by a
 * fixed unit suffix.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ScoringSystemScoreListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ScoringSystemTesRankAdapter extends BaseQuickAdapter<ScoringSystemScoreListBean, BaseViewHolder> {
    public ScoringSystemTesRankAdapter() {
        super(R.layout.item_scoring_system_tes_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoringSystemScoreListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_num = helper.getView(R.id.tv_num);
        tv_title.setText(item.getRange_name());
        // Concatenation turns the count into text, so setText does not treat a numeric count as a
        // resource id.
        tv_num.setText(item.getNum()+"人");
    }
}
