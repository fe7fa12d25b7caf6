/*
 * Builds the settings-screen binding from an inflated activity_settings tree. mapBindings fills a
 * sixteen-slot array from the include table and id map, and the private constructor casts each
 * slot into the parent's fields. No expressions are bound, so the dirty flags only record whether
 * the included title bar changed. Every lifecycle call is forwarded to titleBar.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root LinearLayout, 1 is the view_titlebar include, and the
        // fourteen ids below take slots 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Keys are view ids and values are slot indices; for example, R.id.sb maps to 2, so
        // bindings[2] is cast to SwitchButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb, 2);
        sViewsWithIds.put(R.id.tv_permission, 3);
        sViewsWithIds.put(R.id.tv_reset_login_pwd, 4);
        sViewsWithIds.put(R.id.tv_reset_pay_pwd, 5);
        sViewsWithIds.put(R.id.tv_invoice, 6);
        sViewsWithIds.put(R.id.tv_about_us, 7);
        sViewsWithIds.put(R.id.tv_private_agree, 8);
        sViewsWithIds.put(R.id.tv_cache, 9);
        sViewsWithIds.put(R.id.rlyt_check_version, 10);
        sViewsWithIds.put(R.id.tv_curr_version, 11);
        sViewsWithIds.put(R.id.rl_clean, 12);
        sViewsWithIds.put(R.id.tv_app_cache, 13);
        sViewsWithIds.put(R.id.tv_logout, 14);
        sViewsWithIds.put(R.id.tv_btn_logout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: rlClean takes bindings[12],
        // rlytCheckVersion [10], sb [2] and titleBar [1]. The TextViews follow, from tvAboutUs at
        // [7] to tvResetPayPwd at [5]. The 1 is titleBar as the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ixvera.musicpalace.widget.SwitchButton) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag records this binding on
        // the root view instead.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for no field and marks the whole binding dirty. Assigning it
                // also clears a pending titleBar flag before the title bar is invalidated
                // directly.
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
        // The included binding keeps its own flags, so it is asked separately; either one being
        // dirty makes the answer true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the title bar observes the same lifecycle as this binding.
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
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1); other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the title bar runs, so a change that arrives meanwhile
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
