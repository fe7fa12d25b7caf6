/*
 * Draws numbered round question tabs for a list of online question items, marking answered,
 * correct and selected tabs. Each tab's stroke color comes from its item, and after setCheck(true)
 * it shows correctness instead of answered state. The tab at index pos is then redrawn with a
 * solid fill and a thinner stroke. setCheck and setPos refresh the whole list, so every tab is
 * recolored.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.eldedex.paypack.utils.DisplayUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class TestOnlineYueliDetailTabAdapter extends BaseQuickAdapter<OnlineYuleItemBean,BaseViewHolder> {
    private boolean isCheck;

    public void setCheck(boolean check) {
        isCheck = check;
        notifyDataSetChanged();
    }

    public TestOnlineYueliDetailTabAdapter() {
        super(R.layout.adapter_zxlx_item);
    }
    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    /**
     * Index of the selected tab, starting at 0; a value matching no item highlights nothing.
     */
    private int pos = 0;
    @Override
    protected void convert(BaseViewHolder helper, OnlineYuleItemBean item) {
        // The label is the item's 1-based index, found by looking the item up in the data; index 0
        // shows "1".
        helper.setText(R.id.tv_title,""+(getItemPosition(item)+1));
        int color = Color.parseColor("#FFFFFF");
        ShapeRelativeLayout srlRoot = helper.getView(R.id.srl_root);
        // Any non-empty user answer switches the stroke from the default color to the answered
        // color.
        if (!TextUtils.isEmpty(item.getUser_answer())) {
            color = Color.parseColor("#5AA145");
        }

        // In check mode correctness overrides answered state: an answered item with is_correct 0
        // goes back to the default color.
        if (isCheck) {
            if (item.getIs_correct() == 1) {
                color = Color.parseColor("#5AA145");
            } else {
                color = Color.parseColor("#FFFFFF");
            }
        }

        srlRoot.getShapeDrawableBuilder()
                .setRadius(DisplayUtils.dp2px(getContext(),50f))
                .setSolidColor(getContext().getResources().getColor(R.color.transparent))
                .setStrokeColor(color)
                .setStrokeWidth(DisplayUtils.dp2px(getContext(),1.5f))
                .intoBackground();

        // The selected tab's filled background replaces the outline drawn above, keeping the
        // computed stroke color at a thinner width.
        if (pos==getItemPosition(item)) {
            srlRoot.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(getContext(),50f))
                    .setSolidColor(Color.parseColor("#5A75D8"))
                    .setStrokeColor(color)
                    .setStrokeWidth(DisplayUtils.dp2px(getContext(),0.5f))
                    .intoBackground();
        }
    }
}
