/*
 * Shows exercised keys, hiding the key view when a key is empty and otherwise drawing a selected
 * key in opaque white 25sp text and any other key in translucent white 22sp text.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;

public class JdygExercisedKeyAdapter extends BaseQuickAdapter<ExerciseKeyBean, BaseViewHolder> {
    private boolean isTest;

    /**
     * Stores the flag and rebinds every visible row through notifyDataSetChanged.
     */
    public void setTest(boolean test) {
        isTest = test;
        notifyDataSetChanged();
    }

    public JdygExercisedKeyAdapter() {
        super(R.layout.item_jdyg_exercised);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExerciseKeyBean item) {
        // TextUtils.isEmpty treats a null key and an empty key alike, so both hide
        // stv_exercise_key with setGone and leave its old text in place.
        if (TextUtils.isEmpty(item.getKey())){
            holder.setGone(R.id.stv_exercise_key,true);
        }else {
            holder.setGone(R.id.stv_exercise_key,false);
            ShapeTextView stvExerciseKey = holder.getView(R.id.stv_exercise_key);
            stvExerciseKey.setText(item.getKey() + "");

            // The size changes along with the color, so a selected key stands out from the others
            // by 3sp as well as by brightness.
            if (item.isSelect()) {
                stvExerciseKey.setTextColor(Color.parseColor("#FFFFFF"));
                stvExerciseKey.setTextSize(TypedValue.COMPLEX_UNIT_SP,25);
            } else {
                stvExerciseKey.setTextColor(Color.parseColor("#50FFFFFF"));
                stvExerciseKey.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
            }
        }

    }
}
