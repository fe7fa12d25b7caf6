/*
 * Implements the aspiration home binding: it maps the inflated tree into a twenty-slot array,
 * hands the slots to the superclass fields and wires the included title bar as a child binding.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to that child
 * after this binding's own step. One dirty bit records changes the child reports, the other marks
 * a full rebind, and executeBindings clears both before running the child.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityAspirationHomeBindingImpl extends ActivityAspirationHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 the root ConstraintLayout, 1 the included title bar, 2 to 19 the views found
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Only the root holds an include, and the view_titlebar_back_black binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_back_black"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar_back_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.sbv, 2);
        sViewsWithIds.put(R.id.cl_aspiration, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_aspiration_start, 6);
        sViewsWithIds.put(R.id.iv_aspiration_my, 7);
        sViewsWithIds.put(R.id.ll_school, 8);
        sViewsWithIds.put(R.id.ll_aspiration, 9);
        sViewsWithIds.put(R.id.ll_jisuanqi, 10);
        sViewsWithIds.put(R.id.tv_jisuanqi_title, 11);
        sViewsWithIds.put(R.id.tv_jisuanqi_sub_title, 12);
        sViewsWithIds.put(R.id.ll_1v1, 13);
        sViewsWithIds.put(R.id.tv_1v1_title, 14);
        sViewsWithIds.put(R.id.tv_1v1_sub_title, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.tv_sub_tips, 17);
        sViewsWithIds.put(R.id.tv_tips_1, 18);
        sViewsWithIds.put(R.id.rcl_list, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAspirationHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAspirationHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the title bar binding as local field 0. Slots are cast in the
        // superclass's parameter order, so slot 3, cl_aspiration, comes first and slot 4,
        // tv_title, last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBackBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Marks the title bar as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later bind call on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for changes reported by titleBar.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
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
        // A pending title bar counts as pending here even when this binding's own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBackBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBackBlackBinding TitleBar, int fieldId) {
        // If titleBar reports fieldId 0, flags go from 0 to 0x1 and hasPendingBindings turns true;
        // any other field id changes nothing and returns false.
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
            // Cleared before the child runs, so a change the child reports meanwhile sets 0x1
            // again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
