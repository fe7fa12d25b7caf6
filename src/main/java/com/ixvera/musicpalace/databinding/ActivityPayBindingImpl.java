/*
 * Binds the pay layout and tracks pending rebinds in mDirtyFlags. A static table gives the root,
 * an included title bar and five views each a slot in a 7-object array. The constructor has the
 * parent fill that array and passes the cast views up to the parent's fields. invalidateAll and
 * title-bar changes set bits, and hasPendingBindings reads them. executeBindings clears the bits
 * and runs only the title bar's bindings, writing nothing to this layout's own views.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 must equal the count passed to mapBindings: slot 0 is the root, slot 1 is the
        // title bar, and slots 2 to 6 hold the five listed views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // One include under the slot-0 view; its view_titlebar binding goes into slot 1, built
        // from R.layout.view_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Each value is that id's slot. For example, cart1_bt_pay is slot 6, which the constructor
        // casts to ShapeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.cart1_pay_tv, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.cart1_pay_time_tv, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.cart1_rl_layout, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.cart1_rlv_content, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.cart1_bt_pay, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 7-slot array in a single pass over the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot 6 comes first and slot 1 comes
        // last. Each cast must match the real view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root layout.
        this.rootLayout.setTag(null);
        // Changes in the included title bar reach onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts the binding as stale, so the first frame binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1; the result is still non-zero, so a rebind
                // stays due.
                mDirtyFlags = 0x2L;
        }
        // The title bar's own flags are reset separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is asked too, because its pending state is not mirrored in these flags.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar observes the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, the only observed field.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 sets 0x1, which turns flags of 0 into 0x1; other ids return false.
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
            // Cleared before the work, so changes raised during the rebind are kept.
            mDirtyFlags = 0;
        }
        // Runs only the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
