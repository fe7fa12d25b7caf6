/*
 * Binds TestListBean.DataBean entries to item_sjmn_layout rows: a title plus a rounded, shadowed
 * card background. The card's fill marks selection: pale peach when isSelect is true, and white
 * otherwise. The adapter keeps no selection of its own and reads it from each bean on every bind.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.eldedex.paypack.utils.DisplayUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TestListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class SjmnListAdapter extends BaseQuickAdapter<TestListBean.DataBean, BaseViewHolder> {
    public SjmnListAdapter() {
        super(R.layout.item_sjmn_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, TestListBean.DataBean item) {
        holder.setText(R.id.tv_option_name, item.getTitle());

        ShapeRelativeLayout cvRootView =  holder.getView(R.id.cv_root_view);

        // Both branches rebuild the full background with the same 7dp radius and shadow; only the
        // solid colour differs. Setting it on every bind keeps a recycled row from keeping the
        // previous item's fill.
        if (item.isSelect()) {
            cvRootView.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(getContext(), 7))
                    .setShadowColor(getContext().getResources().getColor(R.color.color_shadow))
                    .setShadowSize(DisplayUtils.dp2px(getContext(), 7))
                    .setSolidColor(Color.parseColor("#FFE8E1"))
                    .intoBackground();
        } else {
            cvRootView.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(getContext(), 7))
                    .setShadowColor(getContext().getResources().getColor(R.color.color_shadow))
                    .setShadowSize(DisplayUtils.dp2px(getContext(), 7))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground();
        }
    }
}
