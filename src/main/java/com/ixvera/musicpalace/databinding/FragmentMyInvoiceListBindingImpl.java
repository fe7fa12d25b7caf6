/*
 * Builds the fragment_my_invoice_list binding from a view tree and drives its single included
 * ViewNoDataBinding. The constructor maps six slots, passes slots 2 to 5 to the parent, marks
 * emptyLayout as contained and invalidates everything. Each override (invalidateAll,
 * hasPendingBindings, setLifecycleOwner, executeBindings) handles this binding and then forwards
 * to emptyLayout. The mDirtyFlags long is shared between the override that sets bits and
 * executeBindings, which clears them under the same lock.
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
 * Binding of R.layout.fragment_my_invoice_list. It holds no variables of its own and only passes
 * invalidation, lifecycle and execution on to its included bindings.
 */
public class FragmentMyInvoiceListBindingImpl extends FragmentMyInvoiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the root LinearLayout, 1 for the FrameLayout with the include, 2 for the
        // include's binding, 3 for rv_order, 4 for srl_layout and 5 for stv_add. The size 6
        // matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include under the view at index 1 is bound as a view_no_data binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {2},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_order, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.stv_add, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMyInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses the two static tables to place each view or include binding in its slot
        // of the 6-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot emptyLayout uses in onFieldChange; here the casts run in
        // slot order 2, 3, 4, 5.
        super(bindingComponent, root, 1
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only serves mapBindings, so it is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers emptyLayout as contained, so its rebind requests go through this binding.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        // Must follow the field assignments, since it calls emptyLayout.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full rebind; assigning it replaces any pending bit 0, which
                // a full rebind covers.
                mDirtyFlags = 0x2L;
        }
        // Forces the include to rebind everything on its next execution as well.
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
        // Checked after this binding's own flags, so pending work anywhere in the tree gives true.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same owner so its lifecycle-aware observers follow this fragment's
        // views.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id gives false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.ixvera.musicpalace.databinding.ViewNoDataBinding EmptyLayout, int fieldId) {
        // A change to the whole emptyLayout object (BR._all) sets bit 0, so flags of 0 become 0x1.
        // Any other field id returns false.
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
            // Cleared first, so a change raised while the include executes leaves a new bit set
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
