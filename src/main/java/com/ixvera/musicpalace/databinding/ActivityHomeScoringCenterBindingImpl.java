/*
 * Maps the scoring-center layout into the parent's typed fields and forwards binding work to its
 * two included layouts. A static table places the root at slot 0, a frame container at slot 1, the
 * title bar and no-data bindings at 2 and 3, and the three views with ids at 4 to 6 of a 7-slot
 * array. Dirty bit 0x1 follows the title bar, 0x2 follows the empty view and 0x4 marks a full
 * invalidation. executeBindings clears all three and then runs the title bar's bindings followed
 * by the empty view's.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityHomeScoringCenterBindingImpl extends ActivityHomeScoringCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 includes the title bar, which is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        // The frame at slot 1 includes the no-data layout, which is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        // Slots 4 to 6 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stf_layout, 4);
        sViewsWithIds.put(R.id.rlv_list, 5);
        sViewsWithIds.put(R.id.btn_upload_video, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentLayout;

    public ActivityHomeScoringCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeScoringCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, 0 for the title bar and 1 for the empty view,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The frame has no public field, so the only thing done with it is clearing its mapping
        // tag.
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Both includes get this binding as their parent, so their rebinds run through it.
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced, not ORed, with the full-invalidation bit 0x4,
                // which is the next bit after the two child bits.
                mDirtyFlags = 0x4L;
        }
        viewTitleBar.invalidateAll();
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
        if (viewTitleBar.hasPendingBindings()) {
            return true;
        }
        // If either included layout has work pending, this binding counts as pending.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is accepted without effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this lifecycle owner.
        viewTitleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a whole-object change on field 1 reaches onChangeViewEmpty and sets 0x2,
        // while ids other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding ViewTitleBar, int fieldId) {
        // Only BR._all marks the title bar dirty; changes to single fields return false.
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
            // The flags are cleared first under the lock, so a change raised while the children
            // bind sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitleBar);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitleBar
        flag 1 (0x2L): viewEmpty
    flag mapping end*/
}
