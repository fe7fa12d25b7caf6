/*
 * Concrete binding for activity_fans. It contains two included layouts, so it tracks two child
 * bindings. The inflated tree is mapped into six slots and cast into the parent's fields, and the
 * empty view's container is kept privately. A long mask records why a rebind is due: 0x1 for an
 * empty-view change, 0x2 for a title bar change, and 0x4 after a full invalidation. Every
 * lifecycle and rebind call is forwarded to both children, the title bar first.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.musicpalace.R;

public class ActivityFansBindingImpl extends ActivityFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 the RelativeLayout holding the empty
        // view, 2 the title bar binding, 3 the empty-view binding, 4 the refresh layout and 5 the
        // list. Each setIncludes call names the slot of the containing view (0 or 1) and the slot
        // where that included binding goes (2 or 3).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        // These views are found by id, not by tag; slots 4 and 5 must agree with the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stf_layout, 4);
        sViewsWithIds.put(R.id.rlv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;

    public ActivityFansBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 watched local fields: local id 0 is viewEmpty and local id 1 is titleBar,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The empty view's container is kept only here, and its mapping tag is cleared like the
        // root's.
        this.emptyLayout = (android.widget.RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Both included bindings get this binding as their parent; that is how their change
        // reports reach onFieldChange.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it replaces any child bits already set,
                // including the all-ones starting value.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        // Checked after the title bar; pending work in either child makes this method return true.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share the owner given here.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty view and 1 is the title bar; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Field id 0 from the empty view sets bit 0x1; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // The title bar sets bit 0x2. For example, after both children report id 0 the mask is
        // 0x3, and executeBindings then clears it to 0.
        if (fieldId == 0) {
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
            // The mask is cleared before the children run, so a change raised during their flush
            // stays pending.
            mDirtyFlags = 0;
        }
        // The title bar flushes first, then the empty view.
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
