/*
 * Builds the binding for a layout whose only included sub-layout is a title bar, alongside six
 * views found by id. The constructor collects an 8-slot array through mapBindings and hands the
 * views to the superclass in its parameter order. It then registers the title bar binding as a
 * child and calls invalidateAll. With no variables or expressions, each rebind only clears the
 * flag word and runs the title bar's pending bindings, and hasPendingBindings checks both.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeOtherSingBindingImpl extends ActivityHomeOtherSingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root LinearLayout, 1 is the title bar binding included in it, and 2 to
        // 7 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        sViewsWithIds = new SparseIntArray();
        // A fixed slot for each id. For example, seek_bar_play_progress is slot 5, which is cast
        // below to AppCompatSeekBar.
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_btn_play, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_btn_play2, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.seek_bar_play_progress, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_time, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_time_total, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeOtherSingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeOtherSingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, the title bar alone. tvUserName comes last in the
        // arguments but is taken from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so it is not left on the view.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child; this must follow the super call that assigned it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the 0x2 bit and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-rebind bit here because there is only one child;
                // assigning it replaces bit 0x1.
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
        // Checked even when own flags are 0, since executeBindings clears them before the child
        // runs.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variables; the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists here, the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            // Example: flags 0 become 0x1, so hasPendingBindings returns true until
            // executeBindings clears them.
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
            // Cleared before delegating, so a change during the child's pass is kept for the next
            // pass.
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
