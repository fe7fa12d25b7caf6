/*
 * Connects the score calculator screen's views to one binding object. A static table assigns each
 * id-bearing view, and the included title bar, a slot in a 19-entry array. mapBindings fills that
 * array from the inflated tree, and the private constructor casts each slot into the parent's
 * typed fields. The only mutable state is mDirtyFlags, read and written under a lock on this
 * object by invalidateAll, hasPendingBindings, onChangeTitleBar and executeBindings. No variables
 * are bound, so a rebind only forwards work to the nested title bar binding.
 */
package com.ixvera.musicpalace.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScoreCalculatorBindingImpl extends ActivityScoreCalculatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count: slot 0 is the root, slot 1 the included title bar, and slots
        // 2 to 18 the id-bearing views below. It must match the 19 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits directly inside the view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp_back"},
            new int[] {1},
            new int[] { com.ixvera.musicpalace.R.layout.view_titlebar_transp_back});
        // Each id maps to a slot index that a bindings[n] cast in the constructor reads.
        // Renumbering an entry here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.sll_p, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.curremt_city, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.set_gs, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_calculator_bg, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tab_tdf, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tab_zyf, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tab_whf, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tips_whf, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.set_gkwhf, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tips_zyf, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.set_tkzyf, 12);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tips_tdf, 13);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_no_input, 14);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.set_zztdf, 15);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.set_zztdf_unit, 16);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_start, 17);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_content, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScoreCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityScoreCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar, as local field 0. The
        // casts follow the parent constructor's parameter order, not slot order, so bindings[3] is
        // passed first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hjq.shape.view.ShapeEditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeEditText) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBackBinding) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            );
        // Slot 0 is the root layout. It has no field in the parent, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this object the title bar's container, so the nested binding's rebind requests go
        // through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the first dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) has no variable behind it and just marks a full refresh. Plain
                // assignment drops the title bar bit, which is fine because the child is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the title bar still counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id is accepted and ignored while being reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, matching the count of 1 passed to the parent
        // constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0 (0x1) and returns true. Other field ids fall through and
            // return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts. A change that arrives
            // during the pass therefore sets a fresh bit instead of being wiped by a later reset.
            mDirtyFlags = 0;
        }
        // None of this layout's own views take bound values, so the only work is running the title
        // bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
