/*
 * Builds the binding for a layout with two RecyclerViews, two ImageViews, three TextViews, a
 * ShapeRelativeLayout and a SmartRefreshLayout, plus included title bar and empty-state
 * sub-layouts. The constructor runs mapBindings once to collect the views into a 13-slot array and
 * passes them to the superclass fields. It then registers the two included bindings as children
 * and finishes with invalidateAll. Nothing is bound from data, so each later pass only clears the
 * dirty-flag word and runs the children's pending bindings. hasPendingBindings reports work if
 * either the flag word or a child has any.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeMusicTheoryNewBindingImpl extends ActivityHomeMusicTheoryNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all. Slots 0 and 1 are the two LinearLayouts that hold the includes, 2 and 3
        // are the title bar and empty-view bindings, and 4 to 12 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
        // The fixed slot for each id. For example, iv_book_1 is slot 7, and the private
        // constructor casts bindings[7] to ImageView for ivBook1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.stf_layout, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_btn_more, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_zxjx, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_book_1, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_book_2, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_content, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_title, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.cv_root_view, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_option_name, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeMusicTheoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the slot array is built before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMusicTheoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. cvRootView comes from slot 11, then the
        // two book images from 7 and 8, rlvContent from 9, rlvZxjx from 6 and so on. Swapping two
        // casts of the same type would compile but attach the wrong view.
        super(bindingComponent, root, 2
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the lookup tag on both containers. They stay private because they have no entry in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Child registration must follow the super call, which is where titleBar and viewEmpty are
        // assigned.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation makes bits 0x1 and 0x2
                // redundant.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before a frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x4, so this returns true without
            // asking the children.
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
        // This binding stores no variables; the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children too, since the super call applies it only to this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the flag mapping: 0 for viewEmpty and 1 for titleBar; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets flag 1 (0x2); any other value marks nothing and returns false.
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
            // Cleared under the lock before delegating, so a change that arrives during the
            // children's pass sets a fresh bit and is picked up on the next pass.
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
