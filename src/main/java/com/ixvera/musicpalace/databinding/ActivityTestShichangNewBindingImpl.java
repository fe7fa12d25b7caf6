/*
 * Concrete binding for activity_test_shichang_new with no included layouts and no binding
 * expressions: mapBindings fills 11 slots, the root LinearLayout at slot 0 and ten views found by
 * id at slots 1 to 10, and the constructor casts them into the base fields in parameter order. Bit
 * 0 of mDirtyFlags is the only flag; invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTestShichangNewBindingImpl extends ActivityTestShichangNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags; every slot after 0 comes from the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlyt_title_bar, 1);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlyt_back, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_back, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_title, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tvDjsText, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_djs, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tvDjsText1, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.iv_img, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_start, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_signup, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestShichangNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTestShichangNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange returns false for every call; casts
        // follow the base parameter order, e.g. bindings[10] (tv_signup) becomes tvSignup and
        // bindings[9] (tv_start) becomes tvStart.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so that the first rebind runs executeBindings once.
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
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no expressions there are no view updates to make.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
