/*
 * Concrete binding for activity_contact_customer_service. It maps the inflated tree into nine
 * slots, one of them the nested title-bar binding. A dirty word records a title-bar change (bit 0)
 * and a full rebind (bit 1). With no expressions of its own, each rebind pass only clears the
 * flags and forwards to the title bar, and lifecycle and invalidation calls follow the same path.
 * Flag changes happen under the instance lock, while requestRebind schedules the pass.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityContactCustomerServiceBindingImpl extends ActivityContactCustomerServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root LinearLayout at 0, the title bar at 1, and the id-only views at 2
        // through 8 as registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // view_titlebar is included directly under the root at slot 0, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Seven id-only views fill slots 2 to 8; for example, rv_list goes to slot 2 and
        // tv_platform_weixin to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.rlyt_phone, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_kefu_mobile, 5);
        sViewsWithIds.put(R.id.rlyt_weixin, 6);
        sViewsWithIds.put(R.id.tv_wx, 7);
        sViewsWithIds.put(R.id.tv_platform_weixin, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 9-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContactCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar at slot 0. The slots are then passed in the parent's
        // parameter order: rlytPhone is slot 3, rlytWeixin 6, rvList 2, tvTitle 4 and tvWx 7.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixvera.musicpalace.widget.CustomRecyclerView) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag mapBindings used to locate the root, leaving that tag free.
        this.mboundView0.setTag(null);
        // Registers the title bar as a nested binding, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // the view later.
        setRootTag(root);
        // Must come after the fields are assigned; it sets the flags to 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind. Assignment drops the title-bar bit 0, since the
                // child is invalidated directly on the next line.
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
        // Checked outside the lock; pending title-bar work makes this binding report pending too.
        if (titleBar.hasPendingBindings()) {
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
        // The title bar gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, and the cast relies on it holding the title
                // bar.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0 and returns true to request a rebind; other ids return false
        // and change nothing.
        if (fieldId == 0) {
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
            // Cleared first, so a change reported during the child's pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, if any, within this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
