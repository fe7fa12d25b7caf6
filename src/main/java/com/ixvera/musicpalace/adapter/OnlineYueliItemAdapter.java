/*
 * Draws one answer option as a tile whose background and text color depend on a reveal flag. While
 * isCheck is off every tile looks the same; once it is on, tiles whose item has is_correct equal
 * to 1 switch to a two-stop highlight gradient with white text.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class OnlineYueliItemAdapter extends BaseQuickAdapter<OnlineYuleItemBean, BaseViewHolder> {
    /**
     * One flag for all rows, set through setCheck, which rebinds the whole list so each tile picks
     * up the new value.
     */
    private boolean isCheck;

    public void setCheck(boolean check) {
        isCheck = check;
        this.notifyDataSetChanged();
    }

    public OnlineYueliItemAdapter() {
        super(R.layout.item_online_yueli_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, OnlineYuleItemBean item) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_list_title);
        holder.setText(R.id.tv_list_title, item.getTitle());
            ShapeRelativeLayout srlBoot = (ShapeRelativeLayout) holder.getView(R.id.srl_boot);
            // Both normal stops are the same color, so this gradient is a flat fill; keeping it an
            // array lets every branch use the same builder call.
            int normalStartColor = Color.parseColor("#F2F2F2");
            int normalEndColor = Color.parseColor("#F2F2F2");
            int[] normalGradientArray = {normalStartColor, normalEndColor};
            int start = Color.parseColor("#BD4CFF");
            int end = Color.parseColor("#9A4CFF");
            int[] checkGradientArray = {start, end};
        if (isCheck) {
            // Only the value 1 counts as correct; any other value falls through to the normal
            // look.
            if (item.getIs_correct() == 1) {
                Log.e("TAG", "convert: " + item.getIs_correct());
                srlBoot.getShapeDrawableBuilder().setGradientColor(checkGradientArray).setAngle(45).intoBackground();
                tvTitle.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // Each branch sets both background and text color, so a recycled tile never keeps
                // the highlight of an earlier item.
                srlBoot.getShapeDrawableBuilder().setGradientColor(normalGradientArray).setAngle(45).intoBackground();
                tvTitle.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            srlBoot.getShapeDrawableBuilder().setGradientColor(normalGradientArray).setAngle(45).intoBackground();
            tvTitle.setTextColor(Color.parseColor("#333333"));
        }

    }

}
