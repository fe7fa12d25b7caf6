/*
 * Maps the activity_exam_scoring view tree into the binding's fields and keeps two included
 * bindings, the title bar and the empty-state view, in step with it. The constructor has
 * mapBindings fill a nine-slot array and passes its entries to the parent class. It then registers
 * the includes and calls invalidateAll. After that, mDirtyFlags is read and written only under
 * this object's lock. invalidateAll and the change callbacks set its bits, hasPendingBindings
 * reads them, and executeBindings clears them before running the included bindings.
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
 * Binding of R.layout.activity_exam_scoring. It holds no variables of its own and only passes
 * invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityExamScoringBindingImpl extends ActivityExamScoringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 and 3 the title
        // bar and empty-state bindings, and 4 to 8 the views found by id below. The 9 passed to
        // mapBindings must match this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 holds the view_titlebar include, whose binding goes to slot 2. Slot 1
        // likewise holds view_no_data, whose binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_tab_no, 4);
        sViewsWithIds.put(R.id.llyt_tab_tes, 5);
        sViewsWithIds.put(R.id.rlv_news_list, 6);
        sViewsWithIds.put(R.id.rlv_tab_content, 7);
        sViewsWithIds.put(R.id.stf_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityExamScoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExamScoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding. The other arguments
        // follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass,
        // so the includes get bound even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar and 1 is the empty view, matching bits 0x1 and 0x2. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared before the includes run, so a change reported during their
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
