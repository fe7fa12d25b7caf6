/*
 * Binds each GetInfoBean to a row of the item_test_special_sight_sing layout through
 * BaseQuickAdapter's convert callback. The row shows the item's title and may show a VIP badge.
 * Its background is a warm 45-degree gradient when the practice flag is 1, and flat grey
 * otherwise. No state is kept between rows.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class SightSingListAdapter extends BaseQuickAdapter<GetInfoBean, BaseViewHolder> {
    public SightSingListAdapter() {
        super(R.layout.item_test_special_sight_sing);

    }

    @Override
    protected void convert(BaseViewHolder holder, GetInfoBean item) {
        holder.setText(R.id.tv_list_title, item.getTitle());
        // Charge type 1 shows the VIP badge. Any other value hides it.
        switch (item.getCharge_type()) {
            case 1:
                holder.setGone(R.id.iv_list_vip, false);
                break;
            case 2:
                holder.setGone(R.id.iv_list_vip, true);
                break;
            default:
                holder.setGone(R.id.iv_list_vip, true);
                break;
        }

        // Both colour arrays are rebuilt on each bind. The second array repeats the same grey, so
        // its "gradient" renders as a solid fill.
        ShapeRelativeLayout shape = holder.getView(R.id.srl_boot);
        int visibleColor[] = {Color.parseColor("#FFEFE1"), Color.parseColor("#FFE4E2")};
        int UnSeclectColor[] = {Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")};
        // The background is set in both branches because holders are recycled. With only one
        // branch, a row could keep the previous item's gradient.
        if (item.getIs_practice() == 1) {
            shape.getShapeDrawableBuilder().setGradientColor(visibleColor).setAngle(45).intoBackground();
        } else {
            shape.getShapeDrawableBuilder().setGradientColor(UnSeclectColor).setAngle(45).intoBackground();
        }

    }
}
