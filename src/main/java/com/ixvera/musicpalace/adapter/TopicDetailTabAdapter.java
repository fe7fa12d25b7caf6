/*
 * Renders a row of round, numbered question tabs, one per TopicBean. The tab at the stored pos
 * gets a filled background, and every other tab gets a transparent one. The border color shows
 * answer state. It stays white unless is_answer is 1. Then it turns green in test mode, or
 * otherwise green or red depending on whether the stored answer equals the user's answer. setPos
 * and setTest store their value and redraw the whole list, so a change of selection or mode shows
 * at once.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.eldedex.paypack.utils.DisplayUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class TopicDetailTabAdapter extends BaseQuickAdapter<TopicBean,BaseViewHolder> {
    /**
     * Index of the highlighted tab, compared in convert against each item's position. It starts at
     * the first tab.
     */
    private int pos = 0;
    private boolean isTest;
    public void setTest(boolean test) {
        isTest = test;
        notifyDataSetChanged();

    }

    public TopicDetailTabAdapter() {
        super(R.layout.adapter_zxlx_item);
    }


    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        // The label is the 1-based index, so the item at position 0 shows "1".
        helper.setText(R.id.tv_title,getItemPosition(item)+1+"");
        int line = Color.WHITE;

        if(item.getIs_answer() == 1) {
            if (isTest) {
                line = Color.parseColor("#5AA145");
            }else{
                // Uses equals, so only identical strings count as correct. A difference in case or
                // spacing shows red.
                if(item.getAnswer().equals(item.getUser_answer())){
                    line = Color.parseColor("#5AA145");
                }else{
                    line = Color.parseColor("#F83A25");
                }
            }
        }

        ShapeRelativeLayout shape = helper.getView(R.id.srl_root);
        // The selected tab gets a 0.5dp border over a solid fill, and unselected tabs get a 1dp
        // border over transparent. The answer color therefore stands out more on unselected tabs.
        // A 50dp radius keeps every tab fully rounded.
        if(pos == getItemPosition(item)){
            shape.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(getContext(),50))
                    .setSolidColor(Color.parseColor("#5A75D8"))
                    .setStrokeColor(line)
                    .setStrokeWidth(DisplayUtils.dp2px(getContext(),0.5f))
                    .intoBackground();
        }else {
            shape.getShapeDrawableBuilder()
                    .setRadius(DisplayUtils.dp2px(getContext(),50))
                    .setSolidColor(getContext().getResources().getColor(R.color.transparent))
                    .setStrokeColor(line)
                    .setStrokeWidth(DisplayUtils.dp2px(getContext(),1))
                    .intoBackground();
        }
    }


}
