/*
 * Shows exercise keys as shaped text cells. A selected key gets a vertical yellow-to-orange
 * gradient and dark text, and every other key gets a fully transparent background and white text.
 * setTest stores a flag and rebinds every row.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;

public class ShxExerciseKeyAdapter extends BaseQuickAdapter<ExerciseKeyBean, BaseViewHolder> {
    private boolean isTest;

    public void setTest(boolean test) {
        isTest = test;
        notifyDataSetChanged();
    }

    public ShxExerciseKeyAdapter() {
        super(R.layout.item_jdyg_exercise);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseKeyBean item) {
        ShapeTextView stvExerciseKey = helper.getView(R.id.stv_exercise_key);
        // Appending "" turns whatever getKey returns into text, so a non-string key still goes
        // through setText.
        stvExerciseKey.setText(item.getKey()+"");
        int[] colorsSelect = new int[]{Color.parseColor("#FDF264"), Color.parseColor("#F6B456")};
        // An alpha of 00 on both stops makes the unselected background fully transparent.
        int[] colorsUnSelect = new int[]{Color.parseColor("#00000000"), Color.parseColor("#00000000")};

        // Both branches set the background and the text color, so a recycled cell never keeps the
        // previous key's look.
        if (item.isSelect()){
            stvExerciseKey.getShapeDrawableBuilder().setGradientColor(colorsSelect).setAngle(270)
                    .intoBackground();
            stvExerciseKey.setTextColor(Color.parseColor("#463E17"));
        }else {
            stvExerciseKey.getShapeDrawableBuilder().setGradientColor(colorsUnSelect).setAngle(270)
                    .intoBackground();
            stvExerciseKey.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
