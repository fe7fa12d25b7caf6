/*
 * Concrete binding for activity_jdyg_learn_start: it collects the layout's views into an array,
 * hands them to the parent's fields, and keeps the included title bar binding in step with itself.
 * The public constructor runs mapBindings with the static tables. The private constructor casts
 * each array slot to its field type, tags the root and calls invalidateAll to schedule a first
 * pass. Dirty state lives in mDirtyFlags under this object's lock: a title bar change sets 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both bits, then runs the title bar's pending
 * bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public class ActivityJdygLearnStartBindingImpl extends ActivityJdygLearnStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 9 slots: 0 is the root, 1 is the included title bar, and 2 to 8 are the
        // views with ids. The include sits inside the root (index 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp"},
            new int[] {1},
            new int[] {R.layout.view_titlebar_transp});
        // Maps each view id to its array slot. The constructor's casts must use the same numbers:
        // for example, R.id.stv_start is slot 8 and becomes stvStart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.tv_today_text, 3);
        sViewsWithIds.put(R.id.rlv_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.stv_start, 8);
    }
    // views
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public ActivityJdygLearnStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityJdygLearnStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count; its only slot, 0, is the title bar, matching
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (ShapeTextView) bindings[8]
            , (ViewTitlebarTranspBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate the root, leaving it free for app
        // code.
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one as its container, so its rebind requests are
        // routed here.
        setContainedBinding(this.titleBar);
        // Tags the root with this binding, so a later bind() on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing, then invalidates the title bar
                // too, so both are pending.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding under the lock, then the title bar outside it, so pending work
            // in either counts.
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
        // Returns true for any id without storing anything, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title bar; changes in any other slot return false.
                return onChangeTitleBar((ViewTitlebarTranspBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ViewTitlebarTranspBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Any other field change from the title bar returns
            // false without marking this binding dirty.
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
            // No view here depends on the flags, so after clearing them the pass reduces to
            // running the title bar's bindings.
            mDirtyFlags = 0;
        }
        // execute the root `include`'s unbound variable binding.
        executeBindingsOn(titleBar);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null, invalidateAll
    flag mapping end*/
}
