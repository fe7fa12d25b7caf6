/*
 * Connects the teacher-score layout to its typed fields. A static table maps each view id to a
 * slot in a 26-element array, mapBindings fills that array by walking the root view, and the
 * private constructor casts each slot into the parent's fields. The layout has no variables or
 * expressions, so the only state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityShichangDetailsTeacherScoreBindingImpl extends ActivityShichangDetailsTeacherScoreBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to an array slot, leaving slot 0 for the root view. For example,
        // R.id.et_score maps to 14, so bindings[14] later becomes etScore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gsy_video_player, 1);
        sViewsWithIds.put(R.id.keyboard, 2);
        sViewsWithIds.put(R.id.srl_iv, 3);
        sViewsWithIds.put(R.id.ll_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.sll_play, 8);
        sViewsWithIds.put(R.id.rl_play, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.seek_bar_play_progress, 12);
        sViewsWithIds.put(R.id.tv_time_total, 13);
        sViewsWithIds.put(R.id.et_score, 14);
        sViewsWithIds.put(R.id.sll_tj_score, 15);
        sViewsWithIds.put(R.id.sll_lzzy, 16);
        sViewsWithIds.put(R.id.tv_lz_text, 17);
        sViewsWithIds.put(R.id.sll_cl, 18);
        sViewsWithIds.put(R.id.tv_cl_text, 19);
        sViewsWithIds.put(R.id.sll_wc, 20);
        sViewsWithIds.put(R.id.tv_wc_text, 21);
        sViewsWithIds.put(R.id.rl_to_left, 22);
        sViewsWithIds.put(R.id.rl_title, 23);
        sViewsWithIds.put(R.id.tv_title_jb, 24);
        sViewsWithIds.put(R.id.rl_to_right, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShichangDetailsTeacherScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus the 25 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityShichangDetailsTeacherScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each slot is cast to its field's
        // type, so a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.RegexEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (tech.oom.library.keyBoard.PianoKeyBoard) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root LinearLayout. Its plain view tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running the bindings only clears the flags, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
