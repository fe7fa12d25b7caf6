/*
 * Concrete binding for activity_znlx_home: it finds all views in one pass, fills the parent's
 * fields, and drives the included title bar's binding alongside its own. The layout has no
 * variables or expressions, so a binding pass only clears mDirtyFlags and runs titleBar. Bit 0x1
 * records a change reported by titleBar and bit 0x2 the whole binding. invalidateAll sets the
 * latter and invalidates the child, and hasPendingBindings checks both levels.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.BR;

public class ActivityZnlxHomeBindingImpl extends ActivityZnlxHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root ShapeLinearLayout at slot 0 hosts view_titlebar_transp1, whose
        // binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp1"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar_transp1});
        // Ids map to slots 2 to 7 in layout order, which differs from the parent's parameter
        // order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_jdyg_learn, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_jdyg_practice, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_ycsb_learn, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_ycsb_practice, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_shxsb_learn, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_shxsb_practice, 7);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ActivityZnlxHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityZnlxHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included title bar. For example, bindings[6], stv_shxsb_learn,
        // is the third argument and becomes stvShxsbLearn, while bindings[4], stv_ycsb_learn, is
        // the fifth and becomes stvYcsbLearn.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTransp1Binding) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar to this binding so a rebind it requests runs through this binding's pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding; titleBar is invalidated separately right
                // after.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; true is returned for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the title bar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTransp1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTransp1Binding TitleBar, int fieldId) {
        // Only an all-fields notification sets bit 0x1; single-field changes are ignored.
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
            // Cleared before titleBar runs, so a change during the pass schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
