/*
 * Maps the activity_ranking tree into a 9-slot array and keeps two included bindings, titleBar and
 * viewEmpty, in step with this one. The static tables put the root at slot 0, the included
 * view_titlebar and view_no_data layouts at slots 1 and 2, and the views with ids at slots 3 to 8.
 * The private constructor casts each slot into the matching field. mDirtyFlags has one bit per
 * included binding plus a whole-binding bit. invalidateAll and change callbacks set these bits,
 * and executeBindings clears them, always under this object's lock.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under the root at index 0. view_titlebar fills slot 1 and view_no_data
        // fills slot 2, which the constructor casts to titleBar and viewEmpty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar", "view_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.view_titlebar, R.layout.view_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's casts. For example, ll_vocal at slot 6 becomes
        // llVocal and ll_instrumental at slot 7 becomes llInstrumental, even though llInstrumental
        // is passed to the base constructor first.
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.iv_btn_clean, 4);
        sViewsWithIds.put(R.id.llyt_tab_view, 5);
        sViewsWithIds.put(R.id.ll_vocal, 6);
        sViewsWithIds.put(R.id.ll_instrumental, 7);
        sViewsWithIds.put(R.id.rv_ranking, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: viewEmpty with id 0 and titleBar with id 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are registered, so a change in either one reaches onFieldChange.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two includes, bits 0x1 and 0x2 belong to viewEmpty and titleBar, so the
                // whole-binding bit moves up to 0x4. Both children are invalidated before the
                // rebind is requested.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then titleBar and then viewEmpty. The first
        // pending one returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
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
            // Local field ids follow the flag mapping below: 0 is viewEmpty and 1 is titleBar. Any
            // other id returns false.
            case 0 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // fieldId 0 means the whole viewEmpty binding changed, which sets bit 0x1. For example,
        // once executeBindings has left the flags at 0, such a change makes mDirtyFlags 0x1 and
        // hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // titleBar follows the same rule but uses bit 0x2. A change in both includes yields 0x3.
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
            // Bits are cleared before the included bindings run. The title bar runs first, then
            // viewEmpty.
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
