/*
 * Grid cells for single questions, each showing its exam title on a 45-degree gradient background.
 * The background is chosen from the question's is_answer value and the adapter-wide isCheck flag.
 * setCheck changes that flag and rebinds every cell. The VIP icon is hidden on every cell.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class MusicTheoryTopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    /**
     * Set through setCheck. MusicTheoryTopicTypeListAdapter sets it before giving data to each
     * grid.
     */
    private boolean isCheck;

    public void setCheck(boolean check) {
        this.isCheck = check;
        notifyDataSetChanged();
    }

    public MusicTheoryTopicListAdapter() {
        super(R.layout.item_test_special_sight_sing_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicBean item) {
        holder.setText(R.id.tv_list_title, item.getExam_title());
        holder.setGone(R.id.iv_list_vip, true);
        ShapeRelativeLayout srl_boot = holder.getView(R.id.srl_boot);
        // colorsCuo is a two-stop tinted gradient and colorsDefault a flat grey, so only the
        // colorsCuo cells stand out.
        int[] colorsCuo =
                {Color.parseColor("#FFEFE1"), Color.parseColor("#FFE4E2")};
        int[] colorsDefault = {Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")};
        // Answered and isCheck on: colorsCuo when answer differs from user_answer, otherwise grey.
        // Answered and isCheck off: colorsCuo. Not answered: colorsCuo with isCheck on, grey with
        // it off. For example, is_answer 1, isCheck true, answer "A" and user_answer "A" gives
        // grey.
        if (item.getIs_answer() == 1) {
            if (isCheck) {
                if (!item.getAnswer().equals(item.getUser_answer())) {
                    srl_boot.getShapeDrawableBuilder().setGradientColor(colorsCuo).setAngle(45).intoBackground();
                } else {
                    srl_boot.getShapeDrawableBuilder().setGradientColor(colorsDefault).setAngle(45).intoBackground();
                }
            } else {
                srl_boot.getShapeDrawableBuilder().setGradientColor(colorsCuo).setAngle(45).intoBackground();
            }
        } else {
            if (isCheck) {
                srl_boot.getShapeDrawableBuilder().setGradientColor(colorsCuo).setAngle(45).intoBackground();

            } else {
                srl_boot.getShapeDrawableBuilder().setGradientColor(colorsDefault).setAngle(45).intoBackground();
            }

        }
    }
}
