/*
 * Lists answer options as YourAnswerBean rows, each showing its title on a rounded shape. Fill and
 * border depend only on the item's own isSelect flag: green shades when selected, purple shades
 * otherwise. The setters for exam type, test mode and answer data store their values and redraw
 * every row.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.eldedex.paypack.utils.DisplayUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.YourAnswerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;

public class TopticDetailAnswerAdapter extends BaseQuickAdapter<YourAnswerBean,BaseViewHolder> {
    private int examType;
    private boolean isTest;
    private int isAnswer;
    private String answer;
    private String yourAnswer;

    public void setExamType(int examType) {
        this.examType = examType;
        notifyDataSetChanged();
    }

    public void setTest(boolean test) {
        isTest = test;
        notifyDataSetChanged();
    }

    public TopticDetailAnswerAdapter() {
        super(R.layout.adapter_zxlx_detail_select_item);
    }

    /**
     * Stores all three answer values together and redraws once, rather than once per field.
     */
    public void setAnswerData(int isAnswer, String answer, String yourAnswer) {
        this.isAnswer = isAnswer;
        this.answer = answer;
        this.yourAnswer = yourAnswer;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, YourAnswerBean item) {
        holder.setText(R.id.tv_title,item.getTitle());

        ShapeRelativeLayout shape = holder.getView(R.id.srl_root);
        // Selection state lives in each item, so changing a row's color means updating its bean
        // and then notifying the adapter.
        if(item.isSelect()){
            shape.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#00A900"))
                    .setStrokeColor(Color.parseColor("#BCFFBC"))
                    .setStrokeWidth(DisplayUtils.dp2px(getContext(),1))
                    .intoBackground();
        }else {
            shape.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#64559D"))
                    .setStrokeColor(Color.parseColor("#A088FF"))
                    .setStrokeWidth(DisplayUtils.dp2px(getContext(),1))
                    .intoBackground();
        }
    }
}
