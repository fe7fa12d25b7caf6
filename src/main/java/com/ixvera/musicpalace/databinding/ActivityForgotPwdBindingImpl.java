/*
 * Builds the concrete binding for activity_forgot_pwd. One mapBindings pass over the view tree
 * fills a seven-slot array, and the constructor picks the typed views out of it by index. The
 * layout has no variables or expressions, so its only real pending work is the included title bar.
 * For that reason invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to titleBar. mDirtyFlags is read and written under synchronized(this) and records
 * whether a rebind is due.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgotPwdBindingImpl extends ActivityForgotPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots: index 0 is the root LinearLayout, 1 is the included title
        // bar, and 2 to 6 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the view at index 0, and its binding is stored at index
        // 1 using the view_titlebar layout id.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Maps each view id to its array slot; for example, R.id.edt_input_verify_code goes to
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.edt_input_phone, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.edt_input_verify_code, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.btn_get_verify_code, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.edt_input_pwd, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.btn_confirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed as the static block set it up, so
        // R.id.btn_confirm resolves to bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange treats as
        // titleBar. The casts follow the parent constructor's parameter order, not the index
        // order, so btnConfirm takes bindings[6] while edtInputPhone takes bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.ixvera.musicpalace.widget.VerifyCodeButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it; setRootTag below attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests coming from the title bar are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Marks everything dirty once, so the first scheduled pass runs executeBindings, including
        // the title bar's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the invalidate-all bit in the flag mapping, and overwrites
                // any earlier value.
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
        // The title bar keeps its own dirty flags, so a pending change there also counts as
        // pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables, so any id is accepted and nothing is stored.
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title bar follows the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title bar; any other slot id reports no change.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. For example, flags of 0x2 become 0x3, and returning
            // true makes the base class request a rebind.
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
            // All flags are cleared before binding, because this layout has no expressions of its
            // own to apply.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass, so a title bar change flagged as
        // 0x1 is applied here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
