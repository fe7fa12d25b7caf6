/*
 * Data-binding class for a title bar layout that declares no variables. A static table maps nine
 * view ids to slots 1–9, and the public constructor has mapBindings fill a ten-slot array from the
 * root. The private constructor hands each slot, cast to its view type, to the superclass fields.
 * Pending-work state is one long flag guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, since there is nothing to bind.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ViewTitlebarWriteBindingImpl extends ViewTitlebarWriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 1–9 get id entries; slot 0 is the root LinearLayout, which is why mapBindings
        // is told to size the array at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbv, 1);
        sViewsWithIds.put(R.id.rlyt_title_bar, 2);
        sViewsWithIds.put(R.id.rlyt_back, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.right_title, 7);
        sViewsWithIds.put(R.id.rl_right, 8);
        sViewsWithIds.put(R.id.iv_right_icon, 9);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewTitlebarWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewTitlebarWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.ixvera.base.widget.StatusBarView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the root's layout tag once the views are mapped; setRootTag then ties this
        // binding to the root view.
        this.llytTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, any id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; with no variables there are no view updates to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
