/*
 * Implements FragMyDynamicProductionBinding. mapBindings fills a 13-slot array from the view tree:
 * two LinearLayouts take slots 0 and 1, the included no-data binding takes slot 2, and views found
 * by id take slots 3 to 12. The private constructor passes those slots on. The no-data binding is
 * the only observed field, so the dirty state has two bits: 0x1 for a change in it and 0x2, set by
 * invalidateAll. executeBindings clears the bits and then runs the included binding's pending
 * work.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class FragMyDynamicProductionBindingImpl extends FragMyDynamicProductionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 and 1 are the LinearLayouts, 2 the include, and 3 to 12 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // No include sits under slot 0 here; the no-data view is included inside slot 1, and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {2},
            new int[] {R.layout.view_no_data});
        // Ten views are located by id, filling slots 3 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 3);
        sViewsWithIds.put(R.id.rlv_content, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.seek_bar_play_progress, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_time_total, 9);
        sViewsWithIds.put(R.id.rl_last, 10);
        sViewsWithIds.put(R.id.rl_next, 11);
        sViewsWithIds.put(R.id.rl_exit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragMyDynamicProductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before super runs, which is why a second constructor takes
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragMyDynamicProductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, so only emptyLayout, id 0, is observed; arguments follow
        // superclass order, so rlExit takes slot 12 and rlLast slot 10.
        super(bindingComponent, root, 1
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.emptyLayout);
        // mboundView0 is the root here, and the superclass keeps no field for it, so its mapping
        // tag is cleared through this reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from all ones to 0x2 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general bit; 0x1 is reserved for emptyLayout changes.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        // The rebind is scheduled rather than run now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any own bit is set; otherwise it defers to the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeEmptyLayout(com.ixvera.musicpalace.databinding.ViewNoDataBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after a pass the flags are 0; a whole-binding change in emptyLayout
                    // makes them 0x1, and returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the child runs, so a change during the
            // pass leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
