/*
 * Shows each comment as a single line: the commenter's nickname, a full-width colon, then the
 * comment text, all in one text view per row.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.JobBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DynamicCommentAdapter extends BaseQuickAdapter<JobBean.NewCommentBean, BaseViewHolder> {
    public DynamicCommentAdapter() {
        super(R.layout.item_dynamic_comment_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobBean.NewCommentBean item) {
        // Example: nickname A with content hi shows A：hi.
        holder.setText(R.id.tv_comment_content, item.getNickname() + "：" + item.getContent());
    }
}
