/*
 * Colors each item cell either purple with white text or gray with dark text. In check mode the
 * color follows whether the item was correct; otherwise it follows whether the user has answered.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class YlmittemAdapter extends BaseQuickAdapter<OnlineYuleItemBean, BaseViewHolder> {
    private boolean isCheck;

    /**
     * Stores the flag and rebinds every cell; YlmitListAdapter sets it before loading the items.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        notifyDataSetChanged();
    }

    public YlmittemAdapter() {
        super(R.layout.item_online_yueli_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OnlineYuleItemBean onlineYuleItemBean) {

        TextView textView = baseViewHolder.getView(R.id.tv_list_title);

        baseViewHolder.setText(R.id.tv_list_title, onlineYuleItemBean.getTitle());

        ShapeRelativeLayout shapeViewGroup = baseViewHolder.getView(R.id.srl_boot);
        // Each array holds two colors for a gradient; the gray pair repeats one color, giving a
        // flat fill.
        int[] firstColors = new int[]{Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2")};
        int[] secondColors = new int[]{Color.parseColor("#BD4CFF"), Color.parseColor("#9A4CFF")};
        Log.e("TAG", "convert: "+onlineYuleItemBean.getUser_answer() );

        // Check mode: is_correct of 1 gives purple, any other value gives gray.
        if (isCheck) {
            if(onlineYuleItemBean.getIs_correct() ==1){
                Log.e("TAG", "convert: "+onlineYuleItemBean.getIs_correct() );
                shapeViewGroup.getShapeDrawableBuilder().setGradientColor(secondColors).setAngle(45).intoBackground();
                textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                shapeViewGroup.getShapeDrawableBuilder().setGradientColor(firstColors).setAngle(45).intoBackground();
                textView.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // Emptiness is tested first so parseInt never sees an empty string. An answer of "0"
            // also counts as unanswered and stays gray, while "3" gives purple.
            if (onlineYuleItemBean.getUser_answer().isEmpty() || Integer.parseInt(onlineYuleItemBean.getUser_answer()) == 0) {
                shapeViewGroup.getShapeDrawableBuilder().setGradientColor(firstColors).setAngle(45).intoBackground();
                textView.setTextColor(Color.parseColor("#333333"));
            }
            else {
                shapeViewGroup.getShapeDrawableBuilder().setGradientColor(secondColors).setAngle(45).intoBackground();
                textView.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

}
