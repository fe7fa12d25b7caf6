/*
 * Connects the music-library layout to its parent class's fields. A static table puts the single
 * included empty-state layout and ten id-bearing views into a 13-slot array. The constructor then
 * casts those slots into the inherited fields. No expressions are bound, so every rebind only runs
 * the child binding viewEmpty. A two-bit mask guarded by synchronized(this) tracks pending work:
 * 0x1 is set when viewEmpty reports a change, and 0x2 is set by invalidateAll.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActMusicLibraryBindingImpl extends ActMusicLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    static {
        // 13 slots: 0 is the LinearLayout, 1 the FrameLayout, 2 the empty-view binding, and 3 to
        // 12 the views by id. The size must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Only the FrameLayout in slot 1 contains an include. Its view_no_data binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {2},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_title, 3);
        sViewsWithIds.put(R.id.sbv, 4);
        sViewsWithIds.put(R.id.rlyt_title_bar, 5);
        sViewsWithIds.put(R.id.rlyt_back, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.edt_input_value, 9);
        sViewsWithIds.put(R.id.iv_btn_clean, 10);
        sViewsWithIds.put(R.id.stf_layout, 11);
        sViewsWithIds.put(R.id.rlv_music_list, 12);
    }

    public ActMusicLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActMusicLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the local field count is 1, because viewEmpty is the only observed field, with id
        // 0. The casts follow the parent's parameter order; for example, slot 9 becomes
        // edtInputValue.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixvera.base.widget.StatusBarView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a FrameLayout in this layout, unlike the LinearLayouts in the other screens.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers viewEmpty as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask reads exactly 0x2 after this.
                mDirtyFlags = 0x2L;
        }
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this mask is nonzero or viewEmpty still has work pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables; the value is ignored and any id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Only field id 0 of viewEmpty sets bit 0x1; for example, 0x2 becomes 0x3. Other ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the child keeps a change reported during that run recorded
            // as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
