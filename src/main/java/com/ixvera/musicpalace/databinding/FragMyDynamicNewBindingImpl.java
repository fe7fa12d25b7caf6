/*
 * Implements the binding for a layout whose root LinearLayout holds an included title bar and
 * whose inner LinearLayout holds an included no-data view, next to a refresh layout and a
 * RecyclerView. mapBindings fills a six-slot array once from the view tree, and the private
 * constructor passes those slots to FragMyDynamicNewBinding. State is a long of dirty bits guarded
 * by synchronized(this): changes in the included bindings set 0x1 and 0x2, and invalidateAll sets
 * 0x4. executeBindings clears the bits before running the two included bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class FragMyDynamicNewBindingImpl extends FragMyDynamicNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the inner LinearLayout, 2 the title bar binding, 3 the
        // no-data binding, 4 the refresh layout and 5 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // This include sits under slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        // This include sits under slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.rlv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragMyDynamicNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // super must be the first statement, so the slot array is computed as an argument and
        // passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragMyDynamicNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: emptyLayout comes from slot
        // 3 and titleBar from slot 2.
        super(bindingComponent, root, 2
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            );
        // Registers emptyLayout as contained so that its rebind requests go through this binding.
        setContainedBinding(this.emptyLayout);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The constructor ends by resetting the flags from all ones to 0x4 and requesting the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, which drops 0x1 and 0x2; the children are
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts: for example, 0x4 right after construction reports true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted, and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 match the local field count of 2 given to the superclass; other ids return
        // false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeEmptyLayout(com.ixvera.musicpalace.databinding.ViewNoDataBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0 after a pass, a no-data change gives 0x1, and a
                    // later title bar change gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and sets no bit.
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
            // Clearing happens under the lock and before the children run, so a change during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
