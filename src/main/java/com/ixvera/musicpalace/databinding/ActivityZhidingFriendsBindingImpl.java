/*
 * Concrete binding for activity_zhiding_friends: it finds every view of the tree in a single pass
 * and hands them to the parent's fields. The layout has no included layouts, variables or
 * expressions. As a result the observed field count is zero, change callbacks never match, and a
 * binding pass only clears mDirtyFlags. invalidateAll and hasPendingBindings still maintain the
 * flag, so the library schedules this binding the same way as the others.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityZhidingFriendsBindingImpl extends ActivityZhidingFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Ids map to slots 1 to 8; the root LinearLayout takes slot 0, which gives the 9 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.llyt_title, 1);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.sbv, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlyt_title_bar, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlyt_back, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_back, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_title, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stv_num, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.contact_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZhidingFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityZhidingFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots go in the parent constructor's parameter order, so
        // bindings[8], contact_list, becomes contactList and bindings[1] becomes llytTitle.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListNewView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; true is returned for any id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag ends the pass, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
