/*
 * Renders exercise keys as labeled pills whose background and text color show whether each key is
 * selected.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;

public class YcsbExerciseKeyAdapter extends BaseQuickAdapter<ExerciseKeyBean, BaseViewHolder> {

    /**
     * Stores the test flag and rebinds every row.
     */
    public void setTest(boolean test) {
        isTest = test;
        notifyDataSetChanged();
    }

    private boolean isTest;

    public YcsbExerciseKeyAdapter() {
        super(R.layout.item_jdyg_exercise);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExerciseKeyBean exerciseKeyBean) {
        ShapeTextView shapeTextView = holder.getView(R.id.stv_exercise_key);
        // String concatenation turns the key into text whatever its type.
        shapeTextView.setText("" + exerciseKeyBean.getKey());
        int[] selectColor = new int[]{Color.parseColor("#7AECCA"), Color.parseColor("#6DAFE7")};
        // Fully transparent colors, so unselected keys get no fill and show white text over
        // whatever is behind them.
        int[] normalColor = new int[]{Color.parseColor("#00000000"), Color.parseColor("#00000000")};
        if (exerciseKeyBean.isSelect()) {
            // Both branches rebuild the background at the same angle, so a recycled pill always
            // replaces the previous key's fill.
            shapeTextView.getShapeDrawableBuilder().setGradientColor(selectColor).setAngle(270).intoBackground();
            shapeTextView.setTextColor(Color.parseColor("#364A1A"));
        } else {
            shapeTextView.getShapeDrawableBuilder().setGradientColor(normalColor).setAngle(270).intoBackground();
            shapeTextView.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
