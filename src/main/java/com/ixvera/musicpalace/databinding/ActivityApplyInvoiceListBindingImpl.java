/*
 * Implements the apply invoice list binding: it maps the inflated tree into a seven-slot array,
 * wires two included layouts as child bindings, and forwards invalidation, lifecycle and execution
 * to them. Two of the three dirty bits record changes the children report through onFieldChange,
 * and the third marks a full rebind. executeBindings clears all bits and then runs each child's
 * pending bindings. Any variable id is accepted without being stored.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityApplyInvoiceListBindingImpl extends ActivityApplyInvoiceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root LinearLayout, 1 the FrameLayout, 2 and 3 the included title bar
        // and empty view, 4 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Entry 0 says the root view holds the view_titlebar include, whose binding goes to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Entry 1 puts view_no_data inside the FrameLayout at slot 1, with its binding in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stf_layout, 4);
        sViewsWithIds.put(R.id.rlv_address_list, 5);
        sViewsWithIds.put(R.id.stv_add, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityApplyInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching onFieldChange: local field 0 is viewEmpty and 1 is titleBar.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The FrameLayout is not in sViewsWithIds; it gets slot 1 because it holds an include, and
        // is kept here as a private field.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks both children as contained in this binding, so a rebind either child requests is
        // routed through this one.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the child bits 0x1 and 0x2 are not set because both
                // children are invalidated directly below.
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
        // Own flags are checked first, then each child; with flags at 0 but titleBar pending, the
        // result is still true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their observers follow this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing; the flag mapping lists no variables.
        boolean variableSet = true;
        return variableSet;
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
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Only fieldId 0, a change to the included binding as a whole, marks this binding dirty:
        // with flags at 0 it sets 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Same rule for the title bar; a fieldId 0 report turns flags 0 into 0x2 and
        // hasPendingBindings returns true.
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
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a bit again and is not lost.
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
