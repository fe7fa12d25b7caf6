/*
 * Concrete binding for the answer-detail screen: it collects five inflated views into slots and
 * hands them to the base constructor. It tracks pending work in a two-bit mask. A change reported
 * by the title bar include sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x2 and
 * cascades to the include. With no declared variables, executeBindings clears the mask and then
 * runs the title bar's bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityHomeMusicTheoryAnswerDetailBindingImpl extends ActivityHomeMusicTheoryAnswerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 4 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title bar include sits directly in the root view (slot 0) and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // For example, R.id.tv_btn_down_load maps to slot 4, which the constructor casts to
        // ShapeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view_introduction, 2);
        sViewsWithIds.put(R.id.rlyt_bottom_layout, 3);
        sViewsWithIds.put(R.id.tv_btn_down_load, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeMusicTheoryAnswerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 5-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMusicTheoryAnswerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, since titleBar is the only include; views are passed in base
        // constructor order, slots 3, 1, 4, 2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.ixvera.musicpalace.widget.CatchHeightWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag left on the root during mapping.
        this.mboundView0.setTag(null);
        // Makes the title bar a child so that its rebinds go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts fully pending so that the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one include, bit 0x1 belongs to titleBar, so the full-refresh bit here is
                // 0x2, not the 0x4 used by the two-include screens.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit set or the title bar reports work of its own.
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes with the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only an all-fields change sets bit 0x1; other field ids return false and schedule
        // nothing.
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
            // The mask is cleared before the child binds, so a change during its binding sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings immediately.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
