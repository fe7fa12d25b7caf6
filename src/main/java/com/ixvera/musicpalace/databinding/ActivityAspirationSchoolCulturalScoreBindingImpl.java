/*
 * Concrete binding for the cultural score layout. Two static tables map the layout's view ids, and
 * its single included title bar, to slots in an array. mapBindings fills that array from the
 * inflated tree, and the constructor hands each slot to a superclass field. No variables are held,
 * so binding does no work of its own beyond clearing dirty bits and letting the title bar binding
 * rebind. mDirtyFlags is read and written under synchronized(this): bit 0x1 is set when the title
 * bar binding reports a change, and invalidateAll sets bit 0x2. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the title bar, so the two bindings behave as one.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityAspirationSchoolCulturalScoreBindingImpl extends ActivityAspirationSchoolCulturalScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 the included title bar, and slots 2 to 11 the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Under the view in slot 0, the include tagged view_titlebar_transp is bound into slot 1
        // as a binding of that layout.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar_transp});
        // Each put maps a view id to its array slot. These numbers must match the casts in the
        // private constructor; for example, tv_year goes to slot 4, which becomes the last
        // argument, tvYear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.sbv, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_major, 7);
        sViewsWithIds.put(R.id.tv_school_tips, 8);
        sViewsWithIds.put(R.id.tv_result_score, 9);
        sViewsWithIds.put(R.id.tv_school_name, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityAspirationSchoolCulturalScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array using sIncludes and sViewsWithIds.
        // The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAspirationSchoolCulturalScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 covers the title bar binding, which arrives as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixvera.base.widget.StatusBarView) bindings[3]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared here, and setRootTag then
        // records this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers titleBar as a child binding, so its changes reach onFieldChange and it rebinds
        // along with this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which drops the initial all-ones value. The nonzero
                // result keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it rebinds its own views on the next pass.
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
        // The child's pending work counts as pending here, even when this binding's own bits are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar must observe the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked field. Any other id falls through and returns
                // false.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1. Returning true tells the base class that a
        // rebind is needed; any other field id is ignored.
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
            // All bits are cleared without being read, since nothing is bound from them. The title
            // bar then runs its own pending bindings.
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
