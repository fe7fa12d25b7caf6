/*
 * Wires up the views of one screen and keeps its included title bar binding in step with it. A
 * static table assigns the root to slot 0, the view_titlebar_transp include to slot 1, and
 * fourteen id'd views to slots 2 to 15. The public constructor fills a 16-entry array with
 * mapBindings, and the private one hands those slots to the superclass. mDirtyFlags is the only
 * dirty state and is guarded by this: invalidateAll and onChangeTitleBar set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding titleBar.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityYcsbExerciseBindingImpl extends ActivityYcsbExerciseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is found inside slot 0 (the root) and stored in slot 1. The 16 passed here
        // must equal the count given to mapBindings in the public constructor, or slots would be
        // missing.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp"},
            new int[] {1},
            new int[] {R.layout.view_titlebar_transp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlv_content, 2);
        sViewsWithIds.put(R.id.stv_exercise_1, 3);
        sViewsWithIds.put(R.id.stv_exercise_2, 4);
        sViewsWithIds.put(R.id.stv_exercise_3, 5);
        sViewsWithIds.put(R.id.rlv_content2, 6);
        sViewsWithIds.put(R.id.rlv_content3, 7);
        sViewsWithIds.put(R.id.stv_exercise_xlyc, 8);
        sViewsWithIds.put(R.id.stv_exercise_hsyc, 9);
        sViewsWithIds.put(R.id.rv_pitch1, 10);
        sViewsWithIds.put(R.id.rv_pitch2, 11);
        sViewsWithIds.put(R.id.rv_time, 12);
        sViewsWithIds.put(R.id.rv_down, 13);
        sViewsWithIds.put(R.id.rv_up, 14);
        sViewsWithIds.put(R.id.stv_start, 15);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout rootLayout;

    public ActivityYcsbExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityYcsbExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 13 (rv_down) is passed fourth, after slots 2, 6 and 7. The leading 1 is
        // the number of observed local fields; onFieldChange sees it as localFieldId 0, the title
        // bar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) bindings[1]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the tag left on the root layout, so that only the tag set by setRootTag remains
        // as the link from the view to a binding.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title bar binding, so the child is handled as
        // part of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This has to come after every field is assigned, because invalidateAll dereferences
        // titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, flag 1, which maps to no variable.
                // The pending state therefore means only "rebind once".
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one rebind refreshes both bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are read under the lock first. The title bar is asked only
            // when they are all zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored: nothing is stored, and every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the title bar, is recognised; any other id falls through
                // and reports no change.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the superclass that a rebind is
        // needed, while false leaves the flags alone.
        if (fieldId == 0) {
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
            // The flags are cleared before the child runs, so a change flagged during
            // executeBindingsOn sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    /**
     * Every bit starts set. Field initializers run before the constructor body, so invalidateAll
     * overwrites this with 0x2 before any rebind can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
