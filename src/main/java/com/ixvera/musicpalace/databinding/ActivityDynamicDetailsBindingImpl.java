/*
 * Concrete binding for activity_dynamic_details, with two included layouts instead of one.
 * mapBindings puts the root in slot 0, the title bar binding in slot 1, the empty-state binding in
 * slot 2, and ten views in slots 3 through 12. mDirtyFlags uses bit 0x1 for title bar changes, bit
 * 0x2 for empty-state changes, and bit 0x4 for invalidateAll. Every forwarding method handles
 * titleBar before viewEmpty, and executeBindings runs both after clearing the flags. No variables
 * are bound.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

    /**
     * Both includes hang off the slot 0 root: view_titlebar fills slot 1 and view_no_data fills
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Because two slots go to includes, the plain views start at slot 3 here, not 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 13 equals the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar", "view_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.view_titlebar, R.layout.view_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_image, 3);
        sViewsWithIds.put(R.id.iv_exam_pic, 4);
        sViewsWithIds.put(R.id.web_view_detail, 5);
        sViewsWithIds.put(R.id.tv_signup_view, 6);
        sViewsWithIds.put(R.id.sll_signup, 7);
        sViewsWithIds.put(R.id.ll_ks, 8);
        sViewsWithIds.put(R.id.tv_xx, 9);
        sViewsWithIds.put(R.id.tv_xs, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.tv_text, 12);
    }
    /**
     * Starts fully set. The constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the whole tree once into 13 slots, indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: titleBar with local id 0 and viewEmpty with
        // local id 1. The casts follow the parent's field order. For example, webViewDetail is the
        // last argument but comes from bindings[5].
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are registered as contained, so a change in either reaches
        // onFieldChange under its local id.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two child bits 0x1 and 0x2, so a full invalidation is told
                // apart from a change in one included layout.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked only when this binding's own flags are all zero. The
        // first one with pending work ends the check.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept. The method returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
            // Local id 1 maps to viewEmpty. Any id other than 0 or 1 returns false.
            case 1 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Only a whole-object change of the empty-state binding sets bit 0x2. A specific property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed first, so a change that marks a bit while the children run
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        // The included bindings run in the same order used elsewhere: title bar first, then the
        // empty state.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }
}
// flag mapping
//   flag 0 (0x1L): titleBar
//   flag 1 (0x2L): viewEmpty
// dirty flag mapping
//   flag 0 (0x1L): ~titleBar
//   flag 1 (0x2L): viewEmpty
