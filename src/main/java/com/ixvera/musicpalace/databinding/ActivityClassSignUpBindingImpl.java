/*
 * Concrete binding for activity_class_sign_up. It walks the inflated tree into seven slots, nests
 * two included bindings and keeps a three-bit dirty word. Bits 0 and 1 record changes reported by
 * the no-data and title-bar children, and bit 2 forces a full rebind. The layout has no
 * expressions of its own, so executeBindings only clears the flags and lets each child run its
 * pending work. Lifecycle owner, invalidation and pending checks are all forwarded to both
 * children.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityClassSignUpBindingImpl extends ActivityClassSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 a RelativeLayout, 2 the title bar, 3 the
        // no-data include, 4 the button, 5 the refresh layout and 6 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // view_titlebar is included directly under the root at slot 0, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // view_no_data is included under the RelativeLayout at slot 1, not under the root, and its
        // binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
        // Id-only views: btn_submit goes to slot 4, stf_layout to 5 and rlv_mock to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.stf_layout, 5);
        sViewsWithIds.put(R.id.rlv_mock, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityClassSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 objects indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: viewEmpty is observed as slot 0 and titleBar as slot 1, the order
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The RelativeLayout is not in sViewsWithIds, so mapBindings found it by its tag; that tag
        // is cleared here in the same way as the root's.
        this.mboundView1.setTag(null);
        // Both includes are registered as nested bindings, so a rebind either one requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // the view later.
        setRootTag(root);
        // Called last, once every field is assigned; it replaces the all-ones initial flags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-rebind bit. Assignment clears bits 0 and 1, which belong
                // to viewEmpty and titleBar.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so their own views are rebound on the next pass.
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
        // Checks stop at the first source with pending work: own flags, then the title bar, then
        // the empty view.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any lifecycle-aware data they observe follows this
        // screen.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewEmpty and slot 1 is titleBar; the casts depend on that slot order
                // from the constructor.
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Field id 0 sets bit 0 (0x1). For example, if both children report a change, the flags
        // read 0x3 until executeBindings resets them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Same rule as for the empty view, but it sets bit 1 (0x2) instead.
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
            // Reset before the children run, so a change reported mid-pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // The title bar runs before the empty view, and each runs only if it has pending bindings.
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
