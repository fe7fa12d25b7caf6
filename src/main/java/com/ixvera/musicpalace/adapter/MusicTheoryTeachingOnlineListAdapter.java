/*
 * Card list of online courses. charge_type picks which of the VIP-only badge, price block and
 * teacher/free blocks are visible, and the rest of the bind fills the title, cover, both prices,
 * view count and writer. Every field is filled on each bind, including those in hidden blocks.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.TeachingOnlineItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 乐理 在线教育list adapter
 */
public class MusicTheoryTeachingOnlineListAdapter extends BaseQuickAdapter<TeachingOnlineItem, BaseViewHolder> {
    public MusicTheoryTeachingOnlineListAdapter() {
        super(R.layout.item_teaching_online_horizontal_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeachingOnlineItem item) {
        // setGone(id, true) hides a view. Type 1 shows only the VIP-only badge, type 2 only the
        // price block, and type 3 the teacher block and the free label.
        switch (item.getInfoBean().getCharge_type()) {
            case 1:
                holder.setGone(R.id.rlyt_vip_only, false);
                holder.setGone(R.id.llyt_price, true);
                holder.setGone(R.id.rlyt_teacher, true);
                holder.setGone(R.id.tv_free, true);
                break;
            case 2:
                holder.setGone(R.id.rlyt_vip_only, true);
                holder.setGone(R.id.llyt_price, false);
                holder.setGone(R.id.rlyt_teacher, true);
                holder.setGone(R.id.tv_free, true);
                break;
            // Any charge_type other than 1 or 2 is shown the same way as 3.
            case 3:
            default:
                holder.setGone(R.id.rlyt_vip_only, true);
                holder.setGone(R.id.llyt_price, true);
                holder.setGone(R.id.rlyt_teacher, false);
                holder.setGone(R.id.tv_free, false);
                break;
        }


        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        // Strike-through is added to the paint's existing flags.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_class_name, item.getInfoBean().getTitle());
        ImageView ivClassPic = holder.getView(R.id.iv_class_pic);
        ImageUtils.getPic(item.getInfoBean().getPath(), ivClassPic, getContext(), R.mipmap.banner_default);
        // A money of 99 shows as "99元", and a marking_price of 199 shows as "原价199元" with the
        // strike-through applied above.
        holder.setText(R.id.tv_vip_price, item.getInfoBean().getMoney() + "元");
        tvOldPrice.setText("原价" + item.getInfoBean().getMarking_price() + "元");
        holder.setText(R.id.tv_view_count, String.valueOf(item.getInfoBean().getClick()));
        holder.setText(R.id.tv_teacher_name, item.getInfoBean().getWriter());
    }
}
