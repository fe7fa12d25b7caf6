/*
 * Binds the instrumental-more screen to typed view fields by locating fifteen views once, at
 * construction, and passing them to the ActivityHomeInstrumentalMoreBinding constructor. The title
 * bar and the empty-state view are included child bindings. A change reported by either child sets
 * a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both children, so the whole tree refreshes together. The layout declares no
 * variables, so a rebind only clears the flags and runs the children's bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityHomeInstrumentalMoreBindingImpl extends ActivityHomeInstrumentalMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: 0 is the root LinearLayout, 1 is the FrameLayout that holds the
        // empty view, 2 and 3 are the included bindings, and 4 through 14 are the views found by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Inside slot 0 the view_titlebar include fills slot 2, and inside slot 1 the view_no_data
        // include fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
        // Maps each resource id to its slot in the bindings array, so mapBindings can place views
        // that are found only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_tab_layout, 4);
        sViewsWithIds.put(R.id.stf_layout, 5);
        sViewsWithIds.put(R.id.rlv_list, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.seek_bar_play_progress, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_time_total, 11);
        sViewsWithIds.put(R.id.rl_last, 12);
        sViewsWithIds.put(R.id.rl_next, 13);
        sViewsWithIds.put(R.id.rl_exit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityHomeInstrumentalMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the slot array that the private
        // constructor casts into fields; the count 15 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeInstrumentalMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding handled in
        // onFieldChange. Slots are passed in the parent constructor's parameter order, not in slot
        // order, so slot 4 (the tab layout) comes first.
        super(bindingComponent, root, 2
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as children of this one, so their rebinds run as part
        // of this binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 2, the full-invalidation bit;
                // the children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; if none is set, the answer depends on the two
            // children.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is titleBar and field 1 is viewEmpty; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 counts; for example, a titleBar change with id 0 turns flags 0x0 into
        // 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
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
            // The flags are cleared under the lock before the children bind, so a change that
            // arrives during binding sets fresh bits that keep hasPendingBindings true.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is ignored and success is reported.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
