/*
 * Connects the video-selection view tree to typed fields and keeps two included bindings, the
 * title bar and the empty-state view, in step with it. The constructor maps the tree into seven
 * slots, passes them to the parent, registers both children and marks everything dirty. Each later
 * call acts on mDirtyFlags under a lock on this and then repeats on titleBar before viewEmpty.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActSelectVideoBindingImpl extends ActSelectVideoBinding {

    /**
     * The root in slot 0 includes view_titlebar_transp into slot 2, and the FrameLayout in slot 1
     * includes view_no_data into slot 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means viewEmpty changed, 0x2 means titleBar changed and 0x4 means a full rebind
     * was requested; -1 sets them all until the constructor narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_titlebar_transp"}, new int[]{2}, new int[]{R.layout.view_titlebar_transp});
        sIncludes.setIncludes(1, new String[]{"view_no_data"}, new int[]{3}, new int[]{R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_video_select_list, 4);
        sViewsWithIds.put(R.id.ll_trim_video, 5);
        sViewsWithIds.put(R.id.stv_next, 6);
    }

    public ActSelectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven entries, and entries 4 to 6 come from view ids; for example
        // entry 6 is stv_next, passed on as the ShapeTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActSelectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is viewEmpty and field 1 is titleBar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.hjq.shape.view.ShapeTextView) bindings[6]
                , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) bindings[2]
                , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Must follow the field assignments and both setContainedBinding calls, since it
        // invalidates each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any child bits, because a full rebind covers them.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This object's own bits are checked first, but either child being pending also counts, so
        // a change in titleBar alone still returns true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1:
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0, the catch-all for the whole child, marks bit 0x2; any other id
                // is ignored and returns false.
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so any change during their execution marks a bit
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
