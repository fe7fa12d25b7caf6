/*
 * Lists an exam's media entries, one title per row. It registers the play and show-answer views as
 * child-click targets, so BaseQuickAdapter reports taps on them to the child-click listener.
 */
package com.ixvera.musicpalace.adapter;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MusicDetailItemAdapter extends BaseQuickAdapter<ExamDetailBean.MediaBean, BaseViewHolder> {
    public MusicDetailItemAdapter() {
        super(R.layout.item_test_paper_other_new);
        addChildClickViewIds(R.id.iv_btn_play, R.id.btn_show_answer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExamDetailBean.MediaBean item) {
        holder.setText(R.id.tv_title, item.getFiletitle());
    }
}
