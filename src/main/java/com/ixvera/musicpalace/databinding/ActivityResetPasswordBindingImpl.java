/*
 * Connects the reset password screen's inflated views to the fields of
 * ActivityResetPasswordBinding and keeps the included title bar binding in step with it. The
 * constructor maps 9 slots, passes them to the parent, registers the title bar as the one observed
 * field and marks everything dirty. Each invalidate, pending check, lifecycle change and execution
 * handles this binding's dirty bits and then reaches the title bar, since the layout has no
 * variables of its own.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes view_titlebar, whose binding goes into slot 1 of the 9-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Slots 2 to 8 hold the views with ids, in the order written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify_code_hint, 2);
        sViewsWithIds.put(R.id.edt_input_verify_code, 3);
        sViewsWithIds.put(R.id.btn_get_verify_code, 4);
        sViewsWithIds.put(R.id.tv_label_pwd, 5);
        sViewsWithIds.put(R.id.edt_input_pwd, 6);
        sViewsWithIds.put(R.id.tv_pwd_hint, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots from root: 0 is the root, 1 the title bar binding, 2 to 8 the
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar at id 0, is tracked; a cast that disagrees with the
        // layout's view type throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.ixvera.musicpalace.widget.VerifyCodeButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh; bit 0 is reserved for title bar changes.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too so its own views refresh in the same pass.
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
        // Pending work in the title bar makes this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the value is discarded and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the title bar, is observed; other ids return false.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change sets bit 0 and asks for a rebind.
            case BR._all: {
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
            // Clearing first means a change that lands during the title bar's execution sets a new
            // bit and is not lost.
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
