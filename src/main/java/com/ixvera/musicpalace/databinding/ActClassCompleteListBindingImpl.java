/*
 * Concrete binding for act_class_complete_list. The constructor has mapBindings walk the inflated
 * tree into a ten-slot array using sIncludes and sViewsWithIds, passes the typed slots up to the
 * base class, registers the two included bindings as children and calls invalidateAll. No
 * variables are bound by this class, so a binding pass only clears mDirtyFlags and forwards to the
 * title bar and empty-state bindings, and invalidation and the lifecycle owner are passed on to
 * both of them.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActClassCompleteListBindingImpl extends ActClassCompleteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot plan for the ten-entry array: 0 is the root, 1 an inner LinearLayout, 2 and 3 the
        // title bar and empty-state includes placed inside views 0 and 1, and 4 to 9 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_titlebar_write"}, new int[]{2}, new int[]{R.layout.view_titlebar_write});
        sIncludes.setIncludes(1, new String[]{"view_no_data"}, new int[]{3}, new int[]{R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_wc, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.srl_layout, 8);
        sViewsWithIds.put(R.id.rlv_content, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActClassCompleteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActClassCompleteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding; it matches cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding put on this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it; it only keeps the flags non-zero so
                // hasPendingBindings reports work until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and returns true for any id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyLayout and 1 is titleBar; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.ixvera.musicpalace.databinding.ViewNoDataBinding EmptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the included binding's dirty bit; other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children bind, so bits set by a change
            // arriving during this pass are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
