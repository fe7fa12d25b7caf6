/*
 * Binds reply rows: an avatar loaded over the network, the nickname, the content, and the creation
 * time turned into a span relative to now by the shared time helper. DynamicCommentListAdapter
 * uses it as the nested list inside each of its rows.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.pop.bean.DynamicCommentBean;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DynamicCommentDetailListAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {
    public DynamicCommentDetailListAdapter() {
        super(R.layout.item_dynamic_comment_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicCommentBean item) {

        CircleImageView imageView = holder.getView(R.id.civ_comment_image);
        // ava_default is passed as the fallback image for the avatar load.
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, imageView);
        holder.setText(R.id.tv_comment_name, item.getNickname());
        holder.setText(R.id.tv_comment_content, item.getContent());

        // The relative text is computed at bind time against the current moment and stays as it is
        // until the row is bound again.
        holder.setText(R.id.tv_comment_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreate_time()));
    }
}
