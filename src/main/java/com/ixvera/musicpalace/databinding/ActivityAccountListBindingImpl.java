/*
 * Binds the account list layout, which is a root LinearLayout with two included bindings, a title
 * bar and an empty-state view, and a RecyclerView. mapBindings fills a four-slot array that the
 * private constructor passes to the parent type. Both includes are then registered as contained
 * bindings. mDirtyFlags holds one bit per include plus an invalidate-all bit. The change callbacks
 * set the include bits, and executeBindings clears all bits before running both includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both includes, so the
 * three bindings stay in step.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityAccountListBindingImpl extends ActivityAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root LinearLayout, 1 the title bar, 2 the empty-state
        // view and 3 the RecyclerView. Both includes sit under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar", "view_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.view_titlebar, R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is viewEmpty and field 1 is titleBar, which matches
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both includes with this binding as container is what routes their
        // whole-binding changes back into onFieldChange.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The per-include bits 0x1 and 0x2 are cleared here
                // because both includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, so every variable id is reported as accepted and then ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include reported the change: 0 is the empty view and 1 is the
        // title bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            // A whole-binding change of the empty view sets 0x1, so flags of 0x4 become 0x5. A
            // later title bar change in onChangeTitleBar makes them 0x7.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the includes run, so a change that arrives
            // during the pass stays set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
