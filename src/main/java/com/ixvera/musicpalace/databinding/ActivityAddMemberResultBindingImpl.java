/*
 * Connects the inflated activity_add_member_result views to this binding. The constructor maps an
 * 8-slot array, hands six id views and the title bar binding to the superclass, tags the root and
 * requests a first pass. All changing state is one long of dirty bits under synchronized(this):
 * 0x1 records a full title bar change and 0x2 a full invalidation. These bits are set by
 * invalidateAll and onChangeTitleBar, read by hasPendingBindings, and cleared by executeBindings
 * before it runs the title bar's pending bindings.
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
 * Binding of R.layout.activity_add_member_result. It holds no variables of its own and only passes
 * invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityAddMemberResultBindingImpl extends ActivityAddMemberResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 7 the six
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view_titlebar include lives in the slot 0 view, is stored at slot 1 and is inflated
        // from R.layout.view_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Worked mapping: btn_submit goes to 2, iv_header 3, iv_vip 4, tv_address 5, tv_name 6,
        // tv_phone 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddMemberResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings receives 8, the same size as the IncludedLayouts table, and returns the
        // filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddMemberResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the two CircleImageView slots 3 and 4 come
        // before the title bar from slot 1, then the three TextViews; the 1 is the single observed
        // field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[3]
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one as its containing binding.
        setContainedBinding(this.titleBar);
        // Tagging the root lets a later bind on this view return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, because the full pass also runs the
                // title bar.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // The title bar is invalidated first, so the single requested pass finds both bindings
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is consulted after the lock is released; it can be dirty while this
        // binding is clean.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for any id; the layout declares no variable to hold the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only the all-fields id sets 0x1; a single-field change returns false.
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
            // Clearing first keeps changes made while the title bar runs for the next pass.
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
