/*
 * Binds an inflated layout whose root LinearLayout includes a custom status bar layout and holds
 * two tab TextViews and a ViewPager. The public constructor lets mapBindings fill a five-slot
 * array, and the private constructor casts those slots into the base class fields. Slot 0 is the
 * root, slot 1 is the included binding, and slots 2 to 4 hold the id-mapped views. The status bar
 * binding is the only observed field, so invalidation, pending checks, the lifecycle owner and
 * execution are passed on to it as well as handled by this binding's own dirty flags. Rebinding
 * sets no view values here; it clears the flags and runs the included binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class FragMainGouwucheBindingImpl extends FragMainGouwucheBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the slot count. setIncludes on index 0 says the root contains one include,
        // view_custom_status_bar, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_custom_status_bar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_custom_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take the slots left after the root and include slots, so they get 2, 3
        // and 4.
        sViewsWithIds.put(R.id.tv_tab_yigou, 2);
        sViewsWithIds.put(R.id.tv_tab_history, 3);
        sViewsWithIds.put(R.id.vp_yigou, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMainGouwucheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragMainGouwucheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is just the status bar binding, id 0
        // in onFieldChange. Slots are passed in the base constructor's parameter order, so slot 3
        // comes before slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewCustomStatusBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Sets this binding as the status bar binding's container, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.viewCustomStatusBar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding bit. The child is invalidated too, so both rebind
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        viewCustomStatusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, the included binding may still have work
        // pending, for example after its own invalidateAll.
        if (viewCustomStatusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCustomStatusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCustomStatusBar((com.ixvera.musicpalace.databinding.ViewCustomStatusBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCustomStatusBar(com.ixvera.musicpalace.databinding.ViewCustomStatusBarBinding ViewCustomStatusBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. If 0x2 is already
        // pending, the flags become 0x3. Any other field id leaves the flags alone and returns
        // false.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewCustomStatusBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCustomStatusBar
        flag 1 (0x2L): null
        flag mapping end*/
}
