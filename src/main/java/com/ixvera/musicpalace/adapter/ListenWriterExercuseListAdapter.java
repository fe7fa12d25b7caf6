/*
 * Shows GetCategoryBean titles in rows whose backgrounds are drawn through ShapeRelativeLayout's
 * drawable builder. Practised items get a warm gradient at 45 degrees and all others get flat
 * grey.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class ListenWriterExercuseListAdapter extends BaseQuickAdapter<GetCategoryBean, BaseViewHolder> {
    public ListenWriterExercuseListAdapter() {
        super(R.layout.item_listen_writer_exercuse_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCategoryBean item) {
        holder.setText(R.id.tv_option_name, item.getTitle());

        ShapeRelativeLayout rlyt = holder.getView(R.id.cv_root_view);

        // Both colour pairs are parsed on each bind; the grey pair repeats one colour, so its
        // "gradient" renders as one solid tone.
        int[] gradientColor = {Color.parseColor("#FFEFE1"), Color.parseColor("#FFE4E2")};
        int[] grayColor = {Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")};
        // Only is_practice == 1 gets the gradient, and intoBackground runs in both branches, so a
        // recycled row never keeps the other state's background.
        if (item.getIs_practice() == 1) {
            rlyt.getShapeDrawableBuilder()
                    .setGradientColor(gradientColor)
                    .setAngle(45)
                    .intoBackground();
        } else {
            rlyt.getShapeDrawableBuilder()
                    .setGradientColor(grayColor)
                    .setAngle(45)
                    .intoBackground();
        }
    }
}
