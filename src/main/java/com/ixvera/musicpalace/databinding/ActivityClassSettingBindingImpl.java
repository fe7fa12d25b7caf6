/*
 * Concrete binding for activity_class_setting that walks the inflated tree once to fill the view
 * fields, nests the title-bar binding and tracks pending work in a dirty-flag word. The layout
 * binds no expressions of its own, so a rebind only forwards to the title bar. invalidateAll,
 * onFieldChange and executeBindings set and clear the flags under the instance lock. requestRebind
 * schedules the pass that later calls executeBindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityClassSettingBindingImpl extends ActivityClassSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included title bar, 2 the class-info text
        // and 3 the submit button. view_titlebar is included directly under slot 0 and its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Maps view ids to slots so mapBindings can place views that are found by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_class_info, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4 objects filled by slot; the private
        // constructor reads it by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClassSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title bar, observed as slot 0, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag mapBindings used to locate the root view, leaving that tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Registers the title bar as a nested binding, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // the view later.
        setRootTag(root);
        // Runs after all fields are set. It replaces the all-ones initial flags with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it drops any earlier bits and leaves only bit 1
                // (0x2), the full-rebind bit. Bit 0 is kept for title-bar changes.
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
        // Checked outside the lock; pending work in the title bar counts as pending for this
        // binding as well.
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 always holding the title bar, as set up in the
                // constructor.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which asks for a rebind; any other id is
        // ignored and returns false.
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
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, if it has any, as part of this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
