/*
 * Renders each ReportTypeBean as a rounded ShapeTextView label whose fill and text colour follow
 * the item's select flag. convert sets the name and then rebuilds the background on every bind, so
 * a recycled view takes the current state instead of keeping the last one.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ReportTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;

public class ReportTypeAdapter extends BaseQuickAdapter<ReportTypeBean, BaseViewHolder> {

    public ReportTypeAdapter() {
        super(R.layout.adapter_item_report_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportTypeBean item) {
        ShapeTextView shapeTextView = holder.getView(R.id.stv_name);
        shapeTextView.setText(item.getName());
        if (item.isIs_select()){
            // Both branches set fill, a 20dp radius and text colour, so each state fully replaces
            // the other. dip2px turns the radius into pixels for the screen density.
            shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#DA6239")).setRadius(ScreenUtils.dip2px(getContext(), 20)).intoBackground();
            shapeTextView.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F6F7F9")).setRadius(ScreenUtils.dip2px(getContext(), 20)).intoBackground();
            shapeTextView.setTextColor(Color.parseColor("#666666"));
        }

    }
}
