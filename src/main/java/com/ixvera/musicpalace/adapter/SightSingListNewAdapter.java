/*
 * Uses the same row layout as the older sight-sing list but binds from CourseBean. The exam title
 * fills the title text, and the background gradient depends on the isyidu flag rather than a
 * practice flag.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.CourseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class SightSingListNewAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public SightSingListNewAdapter() {
        super(R.layout.item_test_special_sight_sing);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        holder.setText(R.id.tv_list_title, item.getExam_title());
            // The badge is hidden unconditionally, so no CourseBean row ever shows it, even though
            // the layout contains one.
            holder.setGone(R.id.iv_list_vip, true);

        ShapeRelativeLayout shape = holder.getView(R.id.srl_boot);
        int visibleColor[] = {Color.parseColor("#FFEFE1"), Color.parseColor("#FFE4E2")};
        int UnSeclectColor[] = {Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")};
        // Only the value 1 selects the warm gradient. A 0 or any other number falls to the flat
        // grey fill.
        if (item.getIsyidu() == 1) {
            shape.getShapeDrawableBuilder().setGradientColor(visibleColor).setAngle(45).intoBackground();
        } else {
            shape.getShapeDrawableBuilder().setGradientColor(UnSeclectColor).setAngle(45).intoBackground();
        }

    }
}
