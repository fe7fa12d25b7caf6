/*
 * Concrete data binding for a LinearLayout-rooted layout that includes two nested layouts, a title
 * bar and an empty-state view, plus one id-mapped RecyclerView. The constructor maps the tree into
 * four slots, hands the pieces to the abstract parent, registers both includes as contained
 * bindings and schedules a first pass. The dirty-flag word has one bit per include and one bit for
 * full invalidation. Every rebind, pending check and lifecycle change is forwarded to both nested
 * bindings, title bar first.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityProvinceListBindingImpl extends ActivityProvinceListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 holds two includes: view_titlebar goes to slot 1 and view_no_data to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar", "view_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.view_titlebar, R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // rlv_list is the only id-mapped view, in slot 3, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.rlv_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks an empty-view change, 0x2 a title bar change and 0x4 a full invalidation. -1
     * starts with all bits set.
     */
    private long mDirtyFlags = -1;

    public ActivityProvinceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: root, title bar binding, empty-state binding, list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityProvinceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Local field count 2. Id 0 is the empty-state binding and id 1 the title bar, the reverse
        // of their order in the array.
        super(bindingComponent, view, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both includes are registered as contained, so rebind requests from either are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(view);
        // Queues the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags equal exactly 0x4, and each include is invalidated on its
                // own below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The checks run in order: own flags, then title bar, then empty view, and the first hit
        // returns true. For example, flags 0, a clean title bar and a dirty empty view return true
        // at the last check.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same owner as this one.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 goes to the empty-view handler and 1 to the title bar
        // handler. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Only field id 0 counts here; it ORs in 0x1.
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
                    // ORs in 0x2. If both includes report after a pass, the flags become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the nested passes, so a change during them leaves a
            // new bit set.
            mDirtyFlags = 0;
        }
        // Title bar first, then the empty view, both synchronously.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
