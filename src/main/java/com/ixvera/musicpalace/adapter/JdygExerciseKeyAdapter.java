/*
 * Shows exercise keys as labeled buttons, drawing a selected key with a two-color gradient
 * background and dark text and any other key with a transparent background and white text.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;

public class JdygExerciseKeyAdapter extends BaseQuickAdapter<ExerciseKeyBean, BaseViewHolder> {
    private boolean isTest;

    /**
     * Stores the flag and calls notifyDataSetChanged, which rebinds every visible row.
     */
    public void setTest(boolean test) {
        isTest = test;
        notifyDataSetChanged();
    }

    public JdygExerciseKeyAdapter() {
        super(R.layout.item_jdyg_exercise);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExerciseKeyBean item) {
        ShapeTextView stvExerciseKey = holder.getView(R.id.stv_exercise_key);
        stvExerciseKey.setText(item.getKey() + "");

        // Both branches set the background and the text color, so a recycled button never keeps
        // the look of a key it showed earlier; colors1 is fully transparent at both ends.
        int[] colors = {Color.parseColor("#DAF362"), Color.parseColor("#4DED5F")};
        int[] colors1 = {Color.parseColor("#00000000"), Color.parseColor("#00000000")};
        if (item.isSelect()) {
            stvExerciseKey.getShapeDrawableBuilder().setGradientColor(colors).setAngle(270).intoBackground();

            stvExerciseKey.setTextColor(Color.parseColor("#364A1A"));
        } else {
            stvExerciseKey.getShapeDrawableBuilder().setGradientColor(colors1).setAngle(270).intoBackground();

            stvExerciseKey.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
