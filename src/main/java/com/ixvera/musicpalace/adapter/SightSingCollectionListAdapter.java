/*
 * Lists sight-singing courses. The flag given to the constructor chooses which title field is
 * shown. Rows whose getIsyidu is 1 get a warm gradient background and all others a flat gray one,
 * and the VIP icon is hidden on every row.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.CourseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class SightSingCollectionListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    private int flag;

    public SightSingCollectionListAdapter(int flag) {
        super(R.layout.item_test_special_sight_sing);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // A flag of 0 shows getTitle; any other value, such as 1 or -1, shows getExam_title.
        if (flag == 0) {
            helper.setText(R.id.tv_list_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_list_title, item.getExam_title());
        }

        // Passing true to setGone hides the VIP icon on every row, whatever the course data holds.
        helper.setGone(R.id.iv_list_vip, true);

        ShapeRelativeLayout root = helper.getView(R.id.srl_boot);
        int[] colorsSelect = new int[]{Color.parseColor("#FFEFE1"), Color.parseColor("#FFE4E2")};
        int[] colorsUnSelect = new int[]{Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")};
        // Only the value 1 gets the warm gradient; 0, 2 or any other number gets the gray
        // background.
        if (item.getIsyidu() == 1) {
            root.getShapeDrawableBuilder().setGradientColor(colorsSelect).setAngle(45)
                    .intoBackground();
        } else {
            root.getShapeDrawableBuilder().setGradientColor(colorsUnSelect).setAngle(45)
                    .intoBackground();
        }
    }
}
