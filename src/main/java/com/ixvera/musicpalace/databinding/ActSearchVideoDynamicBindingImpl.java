/*
 * Connects the video search screen's inflated view tree to typed fields and keeps its one included
 * empty-state binding, viewEmpty, in step with it. The constructor maps the tree once into 20
 * slots and hands them to the parent's fields. It then registers viewEmpty and marks everything
 * dirty. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this object first and then pass the same call to viewEmpty. mDirtyFlags records what
 * still needs a rebind and is only touched while holding the lock on this.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActSearchVideoDynamicBindingImpl extends ActSearchVideoDynamicBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, which covers slots 3 to 19; slot 0 is the root
     * LinearLayout, slot 1 the FrameLayout that holds the include, and slot 2 the included
     * view_no_data binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means viewEmpty reported a change and bit 0x2 means a full rebind was asked for;
     * starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"view_no_data"}, new int[]{2}, new int[]{R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbv, 3);
        sViewsWithIds.put(R.id.rlyt_title_bar, 4);
        sViewsWithIds.put(R.id.rlyt_back, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.edt_search, 7);
        sViewsWithIds.put(R.id.rl_search, 8);
        sViewsWithIds.put(R.id.ll_all, 9);
        sViewsWithIds.put(R.id.tv_all, 10);
        sViewsWithIds.put(R.id.tv_view1, 11);
        sViewsWithIds.put(R.id.ll_video, 12);
        sViewsWithIds.put(R.id.tv_video, 13);
        sViewsWithIds.put(R.id.tv_view2, 14);
        sViewsWithIds.put(R.id.ll_image, 15);
        sViewsWithIds.put(R.id.tv_image, 16);
        sViewsWithIds.put(R.id.tv_view3, 17);
        sViewsWithIds.put(R.id.stf_layout, 18);
        sViewsWithIds.put(R.id.rlv_list, 19);
    }

    public ActSearchVideoDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 20 entries, one per slot; for example entry 7 is
        // the view with id edt_search, later cast to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActSearchVideoDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and local field 0 is viewEmpty, as in onFieldChange; the
        // remaining arguments pick slots by index, so each cast must match the view type that the
        // layout puts at that id.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.ixvera.base.widget.StatusBarView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (com.hjq.shape.view.ShapeView) bindings[11]
                , (com.hjq.shape.view.ShapeView) bindings[14]
                , (com.hjq.shape.view.ShapeView) bindings[17]
                , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapping used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding viewEmpty's container, so the child's rebind requests are routed
        // through this object.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Runs last because it reaches into viewEmpty and requests a rebind, which needs every
        // field above already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Field id 0 is the data binding catch-all meaning the whole object changed; only that id
        // sets bit 0x1 and returns true to ask for a rebind.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change that arrives while viewEmpty
            // executes sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every variableId, with any value, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
