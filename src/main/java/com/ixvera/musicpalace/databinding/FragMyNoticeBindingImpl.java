/*
 * Wires the inflated notice-screen view tree to typed fields and tracks pending rebinds. Static
 * tables map view ids and one included title-bar layout to slots in a bindings array, and the
 * constructor casts those slots into the superclass fields. A dirty-flag word records whether a
 * rebind is due. There are no data variables, so a rebind only clears the flags and runs the
 * nested title-bar binding, which also receives every invalidation, pending-work check and
 * lifecycle owner.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class FragMyNoticeBindingImpl extends FragMyNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 the title-bar include, and 2 to 10 the
        // id-mapped views. The count must match the 11 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 0, the root, and is tagged view_titlebar; its binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Each entry gives a view id its slot; for example, the view with R.id.sv_xttz goes to
        // slot 5 and is cast to ShapeView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_system_notice, 2);
        sViewsWithIds.put(R.id.iv_xttz_icon, 3);
        sViewsWithIds.put(R.id.tv_xttz_text, 4);
        sViewsWithIds.put(R.id.sv_xttz, 5);
        sViewsWithIds.put(R.id.ll_hd_notice, 6);
        sViewsWithIds.put(R.id.iv_hd_icon, 7);
        sViewsWithIds.put(R.id.tv_hd_text, 8);
        sViewsWithIds.put(R.id.tv_zxyt, 9);
        sViewsWithIds.put(R.id.sv_hdtz, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMyNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragMyNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only field id 0, the title-bar binding, is tracked by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.hjq.shape.view.ShapeView) bindings[10]
            , (com.hjq.shape.view.ShapeView) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This makes titleBar a child binding, so its pending work runs from this binding's
        // executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag map lists as null and only this method sets it.
                // Assigning rather than OR-ing replaces a stale 0x1, because the child is
                // invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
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
        return false;
    }

    /**
     * No variable is stored; true is returned for any id and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts and sets 0x1, so invalidateAll followed by this change leaves 0x3;
     * other ids return false.
     */
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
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
        // The flags are reset under the lock before the child runs, so a change during that run
        // sets a fresh bit. No bit is tested, so every pass does the same work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
