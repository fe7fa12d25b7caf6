/*
 * Lists the names of users who liked, one per row, with a full-width comma after every name except
 * the last so the names read as one sentence.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.JobBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DynamicLikeAdapter extends BaseQuickAdapter<JobBean.NewStarBean, BaseViewHolder> {
    public DynamicLikeAdapter() {
        super(R.layout.item_dynamic_like_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobBean.NewStarBean item) {
        int itemPosition = getItemPosition(item);
        // Example: likers A, B and C show A，, B， and C.
        if (itemPosition == getItemCount() - 1) {
            holder.setText(R.id.tv_dynamic_like_name, item.getNickname());
        } else {
            holder.setText(R.id.tv_dynamic_like_name, item.getNickname() + "，");
        }
    }
}
