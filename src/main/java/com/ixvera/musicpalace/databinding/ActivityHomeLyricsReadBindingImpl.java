/*
 * Concrete binding for the lyrics-read layout. It maps the inflated tree into a 10-slot array and
 * casts each slot into the superclass fields. It also keeps two included bindings, the status bar
 * and the empty-state view, in step. onFieldChange routes local field 0 to the empty view and
 * local field 1 to the title bar, and invalidateAll cascades to both. executeBindings clears the
 * shared mDirtyFlags and then runs each include's pending bindings. The constructor finishes with
 * invalidateAll so that the first pass gets scheduled.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityHomeLyricsReadBindingImpl extends ActivityHomeLyricsReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root LinearLayout and a FrameLayout, slots 2 and 3 are the include
        // bindings, and slots 4 to 9 are views matched by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // view_custom_status_bar is included directly in the root view at index 0, and its binding
        // goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_custom_status_bar"},
            new int[] {2},
            new int[] {R.layout.view_custom_status_bar});
        // view_no_data sits inside the view at index 1, the FrameLayout, and its binding goes to
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_btn_clean, 6);
        sViewsWithIds.put(R.id.edt_input_value, 7);
        sViewsWithIds.put(R.id.stf_layout, 8);
        sViewsWithIds.put(R.id.rlv_music_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityHomeLyricsReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLyricsReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved. The flag table below gives 0x1 to the empty view and
        // 0x2 to the title bar, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.ixvera.musicpalace.databinding.ViewCustomStatusBarBinding) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tag mapBindings used on the FrameLayout, as is done for the root.
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Registers each include so that its rebind requests are driven through this binding.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate all; the two per-include bits start cleared.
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
        // The title bar is checked first, then the empty view; pending work in either one makes
        // this whole binding pending.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the empty view, not the title bar, so this order differs from
                // the include slots 2 and 3.
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewCustomStatusBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewCustomStatusBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 sets 0x2 for the title bar; other ids are ignored and return
                    // false.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include passes, so a change raised during them sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        // Runs the title bar's pending bindings before the empty view's.
        executeBindingsOn(viewEmpty);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewEmpty
        flag 1 (0x2L): TitleBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
