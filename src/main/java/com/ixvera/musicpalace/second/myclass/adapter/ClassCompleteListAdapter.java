/*
 * Binds one member row: avatar, name, phone and a login line, plus a level badge and an open-time
 * line for members whose user level is above zero. Each bind sets the visibility of every optional
 * view in both branches, so a recycled row never keeps the other branch's layout.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassCompleteListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassCompleteListAdapter extends BaseQuickAdapter<ClassCompleteListBean.DataBean, BaseViewHolder> {

    /**
     * Every row inflates item_mail_list, so each view id used in convert must exist in that
     * layout.
     */
    public ClassCompleteListAdapter() {
        super(R.layout.item_mail_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassCompleteListBean.DataBean item) {
        CircleImageView head = holder.getView(R.id.iv_header);
        ImageUtils.getPic(item.getAvatar(), head, getContext(), R.mipmap.app_logo);
        // A level of 1 or more takes this branch: the badge and open time are shown and tv_fhy is
        // hidden. A level of zero or below takes the else branch.
        if (item.getUser_level() > 0) {
            holder.setGone(R.id.tv_fhy, true);

            holder.setGone(R.id.iv_vip, true);
            ImageView img = holder.getView(R.id.iv_vip);
            ImageUtils.getPic(item.getAvatar(), img, getContext(), R.mipmap.app_logo);

            holder.setGone(R.id.tv_overdue_time, true);
            holder.setGone(R.id.tv_vip_open, false);
            holder.setText(R.id.tv_vip_open, "开通时间：" + item.getCreate_time());

            ImageView iv_level = holder.getView(R.id.iv_level);
            iv_level.setVisibility(View.VISIBLE);
            // Levels 1 to 5 each pick a badge image. There is no default case, so a level above 5
            // keeps whatever image the recycled view last held. For example, level 6 bound after a
            // level-2 row still shows ic_level2.
            switch (item.getUser_level()) {
                case 1:
                    iv_level.setImageResource(R.mipmap.ic_level1);
                    break;
                case 2:
                    iv_level.setImageResource(R.mipmap.ic_level2);
                    break;
                case 3:
                    iv_level.setImageResource(R.mipmap.ic_level3);
                    break;
                case 4:
                    iv_level.setImageResource(R.mipmap.ic_level4);
                    break;
                case 5:
                    iv_level.setImageResource(R.mipmap.ic_level5);
                    break;
            }
        } else {
            holder.setGone(R.id.iv_level, true);
            holder.setGone(R.id.iv_vip, true);
            holder.setGone(R.id.tv_overdue_time, true);
            holder.setGone(R.id.tv_vip_open, true);
            holder.setGone(R.id.tv_fhy, false);
        }
        // Concatenating with an empty string turns each value into text before setText.
        holder.setText(R.id.tv_name, "" + item.getNickname());
        holder.setText(R.id.tv_phone, "" + item.getMobile());
        holder.setText(R.id.tv_record, "最近登陆：" + item.getUser_count());
    }
}
