/*
 * Concrete binding for activity_create_order. The constructor resolves all views into a 17-slot
 * array through mapBindings, hands fifteen of them plus the included title bar binding to the
 * abstract parent, and keeps the root LinearLayout privately. No variables are bound, so the only
 * state is mDirtyFlags: bit 0x1 marks a title bar change, and bit 0x2 is set by invalidateAll.
 * Invalidation, pending-work checks, lifecycle owner changes and binding execution each act on
 * this binding first and then on the title bar.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding {

    /**
     * Records that the view_titlebar include sits under the slot 0 root and that its binding fills
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the fifteen plain views and their slots, 2 through 16. Together with slot 0 and slot
     * 1, this gives the 17 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 17 must equal the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart1_rl_address_select, 2);
        sViewsWithIds.put(R.id.rl_address, 3);
        sViewsWithIds.put(R.id.cart1_tv_name, 4);
        sViewsWithIds.put(R.id.cart1_tv_phone, 5);
        sViewsWithIds.put(R.id.tv_address_detail, 6);
        sViewsWithIds.put(R.id.tv_address_empty, 7);
        sViewsWithIds.put(R.id.cart1_rlv_content, 8);
        sViewsWithIds.put(R.id.et_readme, 9);
        sViewsWithIds.put(R.id.tv_create_order_goods_price, 10);
        sViewsWithIds.put(R.id.tv_create_order_fee, 11);
        sViewsWithIds.put(R.id.tv_create_order_yh, 12);
        sViewsWithIds.put(R.id.tv_create_order_pay, 13);
        sViewsWithIds.put(R.id.cart1_ll_settlement, 14);
        sViewsWithIds.put(R.id.tv_total_price, 15);
        sViewsWithIds.put(R.id.cart1_bt_submit, 16);
    }
    /**
     * All bits start set. The constructor's invalidateAll narrows this to 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns the views and the include binding
        // in the slots that sIncludes and sViewsWithIds assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical field order, not slot order. For example,
        // tvCreateOrderYh is the fifteenth argument but comes from bindings[12], because
        // R.id.tv_create_order_yh was put at 12. The 1 means one observed local field, the title
        // bar, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Only the root is kept privately. Its plain tag is cleared after mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding, so its field changes arrive here as
        // local id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which no change handler sets, so the binding reports pending
                // work until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. The lock is dropped before the title bar is
            // consulted.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes under the same lifecycle as
        // this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The title bar is the only observed field. Unknown ids skip the switch and return
                // false.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is set, and true tells the caller that this change affects this
                    // binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the title bar runs, so a change that arrives during
            // execution leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
// flag mapping
//   flag 0 (0x1L): titleBar
// dirty flag mapping
//   flag 0 (0x1L): ~titleBar
