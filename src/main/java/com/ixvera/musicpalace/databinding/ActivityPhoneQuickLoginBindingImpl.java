/*
 * Concrete data binding for a layout rooted at a LinearLayout. It maps the inflated view tree once
 * into a five-slot array and passes the button, relative layout, nested title bar binding and text
 * view up to its abstract parent. It then drives rebinds through a single dirty-flag word. Its
 * only bound content is the included title bar, so invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to that nested binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityPhoneQuickLoginBindingImpl extends ActivityPhoneQuickLoginBinding {

    /**
     * Slot 0, the root, holds one include: view_titlebar, whose binding is stored in slot 1 of the
     * mapped array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 4. The constructor casts those slots to fixed widget
     * types, so the slot numbers here and the casts below must stay in step.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_phone, 2);
        sViewsWithIds.put(R.id.btn_login_confirm, 3);
        sViewsWithIds.put(R.id.rlyt_change_login_method, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a title bar change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPhoneQuickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills 5 slots: 0 is the root, 1 the title bar
        // binding, and 2 to 4 the id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityPhoneQuickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, id 0, which
        // onFieldChange treats as the title bar.
        super(bindingComponent, view, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag below then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // nested binding are routed through this one.
        setContainedBinding(this.titleBar);
        setRootTag(view);
        // Sets the flags and schedules the first pass, so the title bar is bound without an
        // explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: after this only 0x2 is set. The title bar keeps its own
                // dirty state and is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock. For example, 0x2 left by invalidateAll
            // answers true without asking the title bar.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the nested title bar binding observes under the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding. Any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 counts: it ORs in 0x1, so flags that were 0 after a pass become 1 and a
        // rebind is pending.
        if (fieldId == 0) {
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
            // Flags are reset under the lock before binding, so a change arriving during the pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings synchronously as part of this pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
