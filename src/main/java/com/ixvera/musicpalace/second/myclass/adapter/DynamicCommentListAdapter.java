/*
 * For each top-level comment, fills the header views, then builds a new reply adapter with a
 * horizontal layout manager and hands it the comment's children. Replies are therefore rebuilt
 * from the bean on every bind, and this adapter registers no child clicks.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.pop.bean.DynamicCommentBean;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Top-level comment row with its avatar, name, text and relative time, plus a horizontal nested
 * list of its replies.
 */
public class DynamicCommentListAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {
    public DynamicCommentListAdapter() {
        super(R.layout.item_dynamic_comment_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicCommentBean item) {

        CircleImageView imageView = holder.getView(R.id.civ_comment_image);
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, imageView);
        holder.setText(R.id.tv_comment_name, item.getNickname());
        holder.setText(R.id.tv_comment_content, item.getContent());

        // The relative time is worked out from the create time at bind and is not refreshed
        // afterwards.
        holder.setText(R.id.tv_comment_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreate_time()));
        // Replacing the nested adapter on each bind means a recycled row never shows the previous
        // comment's replies.
        DynamicCommentDetailListAdapter adapter = new DynamicCommentDetailListAdapter();
        RecyclerView recyclerView = holder.getView(R.id.rlv_content);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // All children are shown at once, with no limit and no expand toggle.
        adapter.setNewInstance(item.getChildren());
    }
}
