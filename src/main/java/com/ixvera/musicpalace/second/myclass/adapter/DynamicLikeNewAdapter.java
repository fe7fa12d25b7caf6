/*
 * Shows comma-separated liker names the same way as the older like adapter, but from plain name
 * strings; it is used inside the student rows of the work-detail list.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DynamicLikeNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DynamicLikeNewAdapter() {
        super(R.layout.item_dynamic_like_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The position comes from the holder instead of a data lookup, so repeated names still get
        // the right comma; two likers both named A give A， then A.
        int itemPosition = holder.getAbsoluteAdapterPosition();
        if (itemPosition == getItemCount() - 1) {
            holder.setText(R.id.tv_dynamic_like_name, item);
        } else {
            holder.setText(R.id.tv_dynamic_like_name, item + "，");
        }
    }
}
