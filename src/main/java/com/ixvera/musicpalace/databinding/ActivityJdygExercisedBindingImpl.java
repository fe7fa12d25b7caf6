/*
 * Creates the concrete binding for R.layout.activity_jdyg_exercised, whose root holds one included
 * title bar (view_titlebar_transp) and fifteen views with ids. The static tables assign each view
 * a slot. mapBindings fills a 17-element array from the inflated tree, and the private constructor
 * casts each slot to the parent's field types. Dirty state lives in one long: the constructor and
 * invalidateAll set it, and onChangeTitleBar adds bit 0x1 when the whole title bar changes.
 * executeBindings clears the bits and runs the title bar's own bindings, which is the only work
 * this layout has.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.activity_jdyg_exercised. It holds no variables of its own and only passes
 * invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityJdygExercisedBindingImpl extends ActivityJdygExercisedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the include at 1, and the ids at 2 through 16, so the count is
        // 2 plus the 15 entries below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits directly under slot 0 and becomes slot 1; its binding type is
        // ViewTitlebarTranspBinding, not the plain title bar binding.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp"},
            new int[] {1},
            new int[] {R.layout.view_titlebar_transp});
        // Slot order follows this id list; changing one entry means changing the matching cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_icon_lx, 2);
        sViewsWithIds.put(R.id.ll_xx, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.progressbar_bg, 5);
        sViewsWithIds.put(R.id.rl_lx, 6);
        sViewsWithIds.put(R.id.rl_wclx, 7);
        sViewsWithIds.put(R.id.rl_zt, 8);
        sViewsWithIds.put(R.id.rlv_content, 9);
        sViewsWithIds.put(R.id.sll_root, 10);
        sViewsWithIds.put(R.id.sll_root_right_jdyg, 11);
        sViewsWithIds.put(R.id.sll_root_wrong_jdyg, 12);
        sViewsWithIds.put(R.id.tv_error_jdyg, 13);
        sViewsWithIds.put(R.id.tv_progress, 14);
        sViewsWithIds.put(R.id.tv_progress_lx, 15);
        sViewsWithIds.put(R.id.waveform_view, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJdygExercisedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 17 so mapBindings allocates exactly the slots named in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityJdygExercisedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: titleBar, from slot
        // 1, comes after slot 12.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[12]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.ixvera.musicpalace.widget.WaveformView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find the root during mapping is removed once the binding holds the view.
        this.mboundView0.setTag(null);
        // Ties titleBar to this binding so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones start value with the single pending bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough: any nonzero value means pending, and no expression
                // reads the individual bits.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated separately, because its dirty bits are its own.
        titleBar.invalidateAll();
        // Schedules a later executePendingBindings instead of running the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the title bar still has work, even when this binding's own flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the observers in the included layout follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                // The cast matches the include's binding type, ViewTitlebarTranspBinding.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding TitleBar, int fieldId) {
        // Reacts only to BR._all, which means the whole included binding changed: that case sets
        // bit 0x1 and returns true, and any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so a change arriving while the title bar executes
            // marks new work.
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
