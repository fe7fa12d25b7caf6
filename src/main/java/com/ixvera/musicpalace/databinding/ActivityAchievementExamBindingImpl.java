/*
 * Binds the achievement exam layout, whose only nested binding is the title bar held in titleBar1.
 * mapBindings fills a six-slot array from one include entry and four id lookups. The private
 * constructor passes the views to the parent type and registers titleBar1 as a contained binding.
 * mDirtyFlags holds one bit for titleBar1 and one invalidate-all bit. The change callback sets the
 * titleBar1 bit, and executeBindings clears the bits and runs titleBar1. Rebind, pending-check and
 * lifecycle calls are all forwarded to titleBar1.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityAchievementExamBindingImpl extends ActivityAchievementExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the title bar include, 2 the WebView, 3 and 5 the
        // two panels and 4 the detail TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_detail, 2);
        sViewsWithIds.put(R.id.cv_me_score, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.cv_ranking, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAchievementExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because only titleBar1 is observed, as field 0.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar1 with this binding as container, so its whole-binding changes reach
        // onChangeTitleBar1.
        setContainedBinding(this.titleBar1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it clears bit 0x1, because titleBar1 is
                // invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        titleBar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside titleBar1 also counts as pending for this binding.
        if (titleBar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, so every variable id is reported as accepted and then ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar1((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar1(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar1, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1, so flags of 0x2 become 0x3. Other field ids return false,
            // and no rebind is requested.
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
            // Clearing happens under the lock before titleBar1 runs, so a change made during the
            // pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar1
        flag 1 (0x2L): null
    flag mapping end*/
}
