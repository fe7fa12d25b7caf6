/*
 * Wraps the listen-write book layout in one binding object. A static table lists two included
 * layouts and two views with ids. mapBindings walks the view tree once and fills a six-slot array,
 * and the private constructor hands the slots to the superclass. There are no layout variables.
 * mDirtyFlags holds one bit per included binding plus 0x4 for a full refresh. invalidateAll and
 * onFieldChange set those bits, and executeBindings clears them and runs both child bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityListenWritenBooklBindingImpl extends ActivityListenWritenBooklBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the LinearLayout, 1 the FrameLayout, 2 and 3 the includes, and 4 and 5
        // the views with ids. This must agree with the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title bar include is nested under the view at index 0 (slot 2), and the no-data
        // include under the FrameLayout at index 1 (slot 3).
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        // Lets mapBindings place stf_layout in slot 4 and rlv_list in slot 5 by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stf_layout, 4);
        sViewsWithIds.put(R.id.rlv_list, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityListenWritenBooklBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityListenWritenBooklBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per child binding. The slots are passed in the superclass
        // parameter order: list, refresh layout, title bar, empty view.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (ViewTitlebarBinding) bindings[2]
            , (ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Removes the lookup tag now that the view is held in a field.
        this.mboundView1.setTag(null);
        setContainedBinding(titleBar);
        setContainedBinding(viewEmpty);
        setRootTag(root);
        // Begins with every flag dirty, so the first frame binds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit, since a full pass covers
                // them.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either child still has work queued.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so any id and value are accepted without effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to viewEmpty (bit 0x1) and 1 to titleBar (bit 0x2). Unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(ViewNoDataBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the child dirty and asks for a rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child passes means a change raised during them is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Title bar first, then the empty view. Neither reads the other, so the order only fixes
        // when each refreshes.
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
