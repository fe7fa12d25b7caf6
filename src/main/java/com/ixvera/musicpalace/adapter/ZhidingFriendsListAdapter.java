/*
 * Shows each AtFriendBean as its name, with a comma after every name except the last, so the rows
 * read as one comma-separated list.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuicontact.bean.AtFriendBean;

public class ZhidingFriendsListAdapter extends BaseQuickAdapter<AtFriendBean, BaseViewHolder> {
    public ZhidingFriendsListAdapter() {
        super(R.layout.item_zhiding_friend_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtFriendBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        // Names A, B, C read "A,", "B,", "C"; the position is looked up at bind time, so only the
        // last item then goes without a comma.
        if (getItemPosition(item) != getItemCount()-1){
            tvName.setText(item.getName()+",");
        }else {
            tvName.setText(item.getName());
        }

    }
}
