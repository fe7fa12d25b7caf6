/*
 * Maps the activity_cjcx_list view tree into six slots, gives the list, the refresh layout and
 * both includes to the parent class, and keeps the includes in step with it. invalidateAll sets
 * the general bit 0x4. A field change in viewEmpty sets bit 0x1 and one in titleBar sets bit 0x2.
 * executeBindings clears the bits and then runs titleBar's and then viewEmpty's pending bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCjcxListBindingImpl extends ActivityCjcxListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the title bar include inside
        // slot 0, 3 the no-data include inside slot 1, and 4 and 5 come from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stf_layout, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityCjcxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets the same slot count, 6, as sIncludes, so every index cast below, 0 to
        // 5, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCjcxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout, slot 4, comes after the list, slot 5, in the argument list because
        // the arguments follow the parent's field order.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: any pending 0x1 or 0x2 bit is dropped, because both includes are
     * invalidated right after.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the binding's own flags first under the lock, then titleBar, then viewEmpty; the
     * first true answer is returned.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id while keeping nothing, so calling it never marks the binding dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set only when fieldId is 0; any other field id returns false and leaves the flags
     * as they were.
     */
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing under the lock before the includes run means a change made during the pass leaves a
     * non-zero flag, so hasPendingBindings reports it afterwards. The flags start with every bit
     * set until the constructor's invalidateAll replaces them with 0x4.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
