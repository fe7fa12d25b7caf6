/*
 * Wraps the login layout in one binding object. A static table places one included title bar and
 * sixteen views with ids into an eighteen-slot array that mapBindings fills in a single walk. The
 * private constructor passes those slots to the superclass in its parameter order. There are no
 * layout variables. mDirtyFlags uses 0x1 for title bar changes and 0x2 for a full refresh.
 * invalidateAll and onFieldChange set bits, and executeBindings clears them and runs the title bar
 * binding.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.VerifyCodeButton;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 17 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The title bar include is a child of the view at index 0 and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Each id gets its own slot, for example edt_login_account to 2 and tv_btn_yhxy to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_login_account, 2);
        sViewsWithIds.put(R.id.llyt_login_pwd, 3);
        sViewsWithIds.put(R.id.edt_login_pwd, 4);
        sViewsWithIds.put(R.id.edt_input_verify_code, 5);
        sViewsWithIds.put(R.id.btn_get_verify_code, 6);
        sViewsWithIds.put(R.id.btn_login_confirm, 7);
        sViewsWithIds.put(R.id.tv_login_register, 8);
        sViewsWithIds.put(R.id.tv_login_forgot_pwd, 9);
        sViewsWithIds.put(R.id.tv_login_other_way, 10);
        sViewsWithIds.put(R.id.llyt_login_other_way, 11);
        sViewsWithIds.put(R.id.iv_login_wechat, 12);
        sViewsWithIds.put(R.id.iv_login_qq, 13);
        sViewsWithIds.put(R.id.cb_treaty, 14);
        sViewsWithIds.put(R.id.tv_login_agree, 15);
        sViewsWithIds.put(R.id.tv_btn_ysxy, 16);
        sViewsWithIds.put(R.id.tv_btn_yhxy, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar binding. The slots are reordered to the
        // superclass parameters, for example slot 6 (the verify-code button) first and slot 8
        // last.
        super(bindingComponent, root, 1
            , (VerifyCodeButton) bindings[6]
            , (Button) bindings[7]
            , (ImageView) bindings[14]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (ViewTitlebarBinding) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is no longer needed once the view is kept in a field.
        this.mboundView0.setTag(null);
        // Makes the title bar's pass run inside this binding's executeBindings.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing any pending title bar bit.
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
        // With no own bits left, pending work in the title bar still counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted with no change.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and asks for a rebind; other field ids return false.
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
            // Cleared first, so changes made while the title bar rebinds schedule another pass.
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
