/*
 * Collects the ten id'd views and the root LinearLayout of layout_input_signup_vocal_new and
 * passes them to the superclass fields. A static table gives mapBindings the slot for each id, and
 * the constructor then casts each slot to its type. There are no variables or observed fields, so
 * a rebind only clears mDirtyFlags.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.layout_input_signup_vocal_new. It holds no variables of its own.
 */
public class LayoutInputSignupVocalNewBindingImpl extends LayoutInputSignupVocalNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids take slots 1 to 10. For example, R.id.ll_qiyue_type
        // maps to 7, so that LinearLayout becomes bindings[7] and is passed seventh, into
        // llQiyueType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_qiyue_type, 1);
        sViewsWithIds.put(R.id.ed_signup_name_no_one, 2);
        sViewsWithIds.put(R.id.ed_signup_name_no_two, 3);
        sViewsWithIds.put(R.id.ed_signup_no_one, 4);
        sViewsWithIds.put(R.id.ed_signup_no_two, 5);
        sViewsWithIds.put(R.id.layout_qiyue, 6);
        sViewsWithIds.put(R.id.ll_qiyue_type, 7);
        sViewsWithIds.put(R.id.tv_shengyue_type_0, 8);
        sViewsWithIds.put(R.id.tv_shengyue_type_1, 9);
        sViewsWithIds.put(R.id.tv_shengyue_type_2, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutInputSignupVocalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutInputSignupVocalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on this order matching the table. A slot holding a different widget type
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag used during mapping, so that setRootTag can then store this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and requests one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, but nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
