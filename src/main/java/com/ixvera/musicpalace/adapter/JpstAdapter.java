/*
 * Binds each course entry from the ZhlxMnstBean data list into an item_jpst_layout row. The charge
 * type decides which of three badge areas is shown, then the title, thumbnail, current price and
 * crossed-out marking price are filled in. Each bind sets all of these views, so a recycled row
 * carries nothing over from the item it showed before.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ZhlxMnstBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class JpstAdapter extends BaseQuickAdapter<ZhlxMnstBean.DataBean, BaseViewHolder> {
    public JpstAdapter() {
        super(R.layout.item_jpst_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhlxMnstBean.DataBean item) {

        // One badge area is visible per row: charge type 1 shows rl_vip_only, 2 shows llyt_price,
        // and any other value goes to default and shows rl_free. Here setGone(id, true) hides a
        // view and setGone(id, false) makes it visible.
        switch (item.getCharge_type()) {
            default:
                helper.setGone(R.id.rlyt_vip_only, true);
                helper.setGone(R.id.llyt_price, true);
                helper.setGone(R.id.rl_free, false);
                break;
            case 1:
                helper.setGone(R.id.rlyt_vip_only, false);
                helper.setGone(R.id.llyt_price, true);
                helper.setGone(R.id.rl_free, false);
                break;
            case 2:
                helper.setGone(R.id.rlyt_vip_only, true);
                helper.setGone(R.id.llyt_price, false);
                helper.setGone(R.id.rl_free, true);
                break;
        }

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_vip_price = helper.getView(R.id.tv_vip_price);
        // Strike-through is added to the paint's existing flags, and it is applied
        // again on every bind.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_class_name, item.getTitle());
        ImageView iv_class_pic = helper.getView(R.id.iv_class_pic);
        // Loads thumb_url into the image view, with R.mipmap.zhanwei as the placeholder.
        ImageUtils.getPic(item.getThumb_url(), iv_class_pic, getContext(), R.mipmap.zhanwei);

        tv_vip_price.setText(item.getPrice() + "元");
        tv_old_price.setText(item.getMarking_price() + "元");
        // The colour and visibility are set on every bind, so the old price always shows, even on
        // rows whose price block is hidden.
        tv_old_price.setTextColor(Color.parseColor("#666666"));
        tv_old_price.setVisibility(View.VISIBLE);
    }
}
