/*
 * Concrete binding for act_my_error, with no variables of its own. mapBindings fills 4 slots: the
 * root LinearLayout, the title bar include, the image and the text. The constructor passes these
 * to the parent, marks everything dirty and requests a bind. The title bar is the single observed
 * field (id 0), and its whole-object change sets bit 0x1. executeBindings clears the flags and
 * rebinds the title bar.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActMyErrorBindingImpl extends ActMyErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the include, and 2 and 3 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title bar include sits under the root (slot 0) and lands at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_write"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar_write});
        // iv_image fills slot 2 and tv_text fills slot 3, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMyErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActMyErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar at id 0, which onFieldChange decodes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root view before setRootTag replaces it with this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The initial all-ones flags become 0x2, the full-rebind bit, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one include, the full-rebind bit here is 0x2 rather than 0x4.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the title bar still has work. Otherwise the result is
        // false.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding TitleBar, int fieldId) {
        // A BR._all change moves flags from 0 to 0x1, so hasPendingBindings reports true until the
        // next executeBindings.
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
        // The flags are cleared before the title bar runs, so changes during that run are kept for
        // the next pass.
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
