/*
 * Fills vertical teaching-course cards from GetInfoBean. charge_type decides which of the VIP,
 * price, teacher and free views appear, then the card gets its title, cover image, prices, click
 * count and writer name.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ListenWriterTeachOnlineAdapter extends BaseQuickAdapter<GetInfoBean, BaseViewHolder> {

    public ListenWriterTeachOnlineAdapter() {
        super(R.layout.item_teaching_online_vertical);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetInfoBean item) {
        // charge_type 1 shows only the VIP block, 2 shows only the price block, and any other
        // value, such as 0, shows the teacher row and free tag. Each branch sets all four views,
        // so recycled cards stay consistent.
        if (item.getCharge_type() == 1) {//会员专享
            holder.setVisible(R.id.rlyt_vip_only, true);
            holder.setGone(R.id.llyt_price, true);
            holder.setGone(R.id.rlyt_teacher, true);
            holder.setGone(R.id.tv_free, true);
        } else if (item.getCharge_type() == 2) {
            holder.setGone(R.id.rlyt_vip_only, true);
            holder.setGone(R.id.llyt_price, false);
            holder.setGone(R.id.rlyt_teacher, true);
            holder.setGone(R.id.tv_free,true);
        } else {
            holder.setGone(R.id.rlyt_vip_only, true);
            holder.setGone(R.id.llyt_price, true);
            holder.setGone(R.id.rlyt_teacher, false);
            holder.setGone(R.id.tv_free,false);
        }

        TextView tvOldPrice = (TextView) holder.findView(R.id.tv_old_price);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags, and repeating it on a
        // rebind leaves the flags unchanged because the bit is already set.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        holder.setText(R.id.tv_class_name, item.getTitle());

        ImageView ivClassPic = holder.getView(R.id.iv_class_pic);
        // R.mipmap.banner_default is passed as the default image for the cover.
        ImageUtils.getPic(item.getPath(), ivClassPic, getContext(), R.mipmap.banner_default);
        // Prices are built by concatenating the bean values with a currency suffix, and the old
        // price also gets a prefix.
        holder.setText(R.id.tv_vip_price, item.getMoney() + "元");
        tvOldPrice.setText("原价" + item.getMarking_price() + "元");
        // String.valueOf turns the click count into text before it is set.
        holder.setText(R.id.tv_view_count, String.valueOf(item.getClick()));

        holder.setText(R.id.tv_teacher_name, item.getWriter());

    }
}
