/*
 * Concrete splash binding: mapBindings walks the inflated tree into a two-slot array, the root
 * LinearLayout at 0 and the pop_worn binding at 1, and the constructor hands these to the parent
 * and marks everything dirty. A bit mask guarded by this object's lock records pending work:
 * invalidateAll sets bit 1, a whole-binding change in popWorn sets bit 0, and executeBindings
 * clears the mask and then runs popWorn's pending bindings. No view values are set here.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.activity_splash. It holds no variables of its own and only passes
 * invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the count given to mapBindings; include entry 0 belongs to the root
        // view, whose pop_worn include lands in slot 1 and is built from R.layout.pop_worn.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"pop_worn"},
            new int[] {1},
            new int[] {R.layout.pop_worn});
        // Every view with an id sits inside the include, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange below treats as popWorn.
        super(bindingComponent, root, 1
            , (com.ixvera.musicpalace.databinding.PopWornBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers popWorn as a child of this binding.
        setContainedBinding(this.popWorn);
        // Stores this binding on the root view so a later bind() on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full invalidation and bit 0 (0x1) a popWorn change, so both
                // together give 0x3. Called from the constructor, this replaces the field's
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run again.
        popWorn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the child counts as pending here.
        if (popWorn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any variable id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so popWorn observes with the same lifecycle.
        popWorn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopWorn((com.ixvera.musicpalace.databinding.PopWornBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopWorn(com.ixvera.musicpalace.databinding.PopWornBinding PopWorn, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0; any other field id returns false.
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
            // Clearing before the child runs means a change that arrives meanwhile sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; only popWorn's pending bindings run.
        executeBindingsOn(popWorn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popWorn
        flag 1 (0x2L): null
    flag mapping end*/
}
