/*
 * Concrete binding for activity_aspiration_school_cate with no variables and no included layouts.
 * The static table assigns sixteen view ids to slots 1 to 16 of the array that mapBindings fills,
 * and slot 0 holds the root LinearLayout. The private constructor casts each slot to the type the
 * parent constructor expects, tags the root and then marks itself dirty. executeBindings only
 * clears mDirtyFlags, so a rebind sets no view values; the dirty-flag cycle only decides what
 * hasPendingBindings reports.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.activity_aspiration_school_cate. It holds no variables of its own.
 */
public class ActivityAspirationSchoolCateBindingImpl extends ActivityAspirationSchoolCateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills; each index must agree
     * with the cast in the private constructor, e.g. R.id.rlyt_back maps to 10 and bindings[10] is
     * cast to RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings looks for no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_cate21, 2);
        sViewsWithIds.put(R.id.ll_history_first, 3);
        sViewsWithIds.put(R.id.ll_history_instrumental_second, 4);
        sViewsWithIds.put(R.id.ll_history_vocal_second, 5);
        sViewsWithIds.put(R.id.ll_physics_first, 6);
        sViewsWithIds.put(R.id.ll_physics_instrumental_second, 7);
        sViewsWithIds.put(R.id.ll_physics_vocal_second, 8);
        sViewsWithIds.put(R.id.right_title, 9);
        sViewsWithIds.put(R.id.rlyt_back, 10);
        sViewsWithIds.put(R.id.rlyt_title_bar, 11);
        sViewsWithIds.put(R.id.tv_t1, 12);
        sViewsWithIds.put(R.id.tv_t2, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_title_cate1, 15);
        sViewsWithIds.put(R.id.tv_title_cate2, 16);
    }
    /**
     * Index 0 of the array is the root, which has no entry in sViewsWithIds; it is kept only so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAspirationSchoolCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root at 0 plus the ids at 1 to 16; a smaller size would leave no room
        // for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAspirationSchoolCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view, so DataBindingUtil.getBinding can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only flag, so the field goes from all ones
                // at construction to exactly 0x1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags; in this class only
            // invalidateAll sets a flag again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so the value is ignored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The clear happens under the same lock that invalidateAll takes; no view is updated
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
