/*
 * Finds the fourteen id'd TextViews and the root LinearLayout of include_exam_score_new and hands
 * them to the superclass fields. A static id-to-slot table drives mapBindings, and the constructor
 * then reads each slot by number. There are no variables or observed fields, so a rebind only
 * clears mDirtyFlags. The constructor's closing invalidateAll marks exactly one rebind as pending.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.include_exam_score_new. It holds no variables of its own.
 */
public class IncludeExamScoreNewBindingImpl extends IncludeExamScoreNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
        // root, so the numbers run from 1 to 14. For example, R.id.tv_ranking maps to 3, so that
        // TextView lands in bindings[3] and is passed third, into tvRanking.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_qiyue_score, 1);
        sViewsWithIds.put(R.id.tv_qiyue_text, 2);
        sViewsWithIds.put(R.id.tv_ranking, 3);
        sViewsWithIds.put(R.id.tv_shengyue_score, 4);
        sViewsWithIds.put(R.id.tv_shengyue_text, 5);
        sViewsWithIds.put(R.id.tv_shichang_score, 6);
        sViewsWithIds.put(R.id.tv_test, 7);
        sViewsWithIds.put(R.id.tv_tie_score, 8);
        sViewsWithIds.put(R.id.tv_tingxie_score, 9);
        sViewsWithIds.put(R.id.tv_total_score, 10);
        sViewsWithIds.put(R.id.tv_total_score1_view1, 11);
        sViewsWithIds.put(R.id.tv_total_score1_view3, 12);
        sViewsWithIds.put(R.id.tv_total_score_text, 13);
        sViewsWithIds.put(R.id.tv_yueli_score, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeExamScoreNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeExamScoreNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match both the table above and the superclass parameter
        // order, or a field ends up holding the wrong TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried during mapping, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags drop from all ones to 0x1 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
