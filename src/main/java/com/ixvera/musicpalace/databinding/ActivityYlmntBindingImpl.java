/*
 * Concrete binding for activity_ylmnt: it locates every view of the inflated tree in a single
 * pass, hands them to the abstract parent's fields, and keeps the bindings of the two included
 * layouts in step with its own. The layout declares no variables or expressions, so a binding pass
 * here only clears the dirty flags and runs titleBar and viewEmpty. mDirtyFlags records pending
 * work: invalidateAll sets the whole-binding bit and requests a rebind, the change callbacks set
 * one bit per child, and executeBindings clears it.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.BR;

public class ActivityYlmntBindingImpl extends ActivityYlmntBinding {

    /**
     * Slot plan for mapBindings over 13 entries: the root, slot 0, hosts view_titlebar, whose
     * binding lands in slot 2, and the container at slot 1 hosts view_no_data in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
        // Maps view ids to slots 4 to 12 of the bindings array; these slot numbers must agree with
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stf_layout, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_list, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_bottom, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_ckda, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_ckda, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_xzsq, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.ll_bottom_tk, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rl_ctj, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rl_wdsc, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityYlmntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13-slot array described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityYlmntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, which are the two included bindings. Slots are
        // passed in the parent constructor's parameter order, so bindings[6], the ll_bottom view,
        // becomes llBottom and bindings[10] becomes llBottomTk.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the layout placed on the view now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one, so a rebind a child requests is routed through
        // this binding's pass.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        // Stores this binding on the root view, so a later bind call on the same view returns it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the whole binding; overwriting any single-child bits is
                // harmless because both children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while the own flags are non-zero or either included binding still
        // has some, so a caller waiting on this binding also waits on its children.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: nothing is stored and true is returned for any id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they observe the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewEmpty and 1 is titleBar; any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Only an all-fields notification marks bit 0x1; a single-field change is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Same rule as for viewEmpty, using bit 0x2.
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
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a bit again and schedules another pass instead of being lost.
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
