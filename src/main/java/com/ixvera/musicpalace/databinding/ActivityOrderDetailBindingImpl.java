/*
 * Binds the order-detail layout to typed view fields and tracks whether a rebind is due. A static
 * table gives each view id, and the one included title bar, a slot in a 26-object array. The
 * constructor has the parent fill that array from the inflated root and passes the views, cast, to
 * the parent class. The shared state is mDirtyFlags: invalidateAll and title-bar changes set bits
 * in it, hasPendingBindings reads it, and executeBindings clears it. executeBindings writes
 * nothing to this layout's own views; it only forwards the rebind to the included title bar.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 must equal the count passed to mapBindings. Slot 0 is the root, slot 1 is the
        // included title bar, and slots 2 to 25 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Declares that the view in slot 0 holds one include, tagged view_titlebar. Its binding
        // goes into slot 1 and is built from R.layout.view_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
        // Each value is the slot the view with that id lands in. The slot numbers here and the
        // casts in the private constructor must agree. For example, tv_order_status goes to slot 2
        // and is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_status, 2);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_djs, 3);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_address_name, 4);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_address_phone, 5);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_address_detail, 6);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.rlv_content, 7);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_remard, 8);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_sn, 9);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_time, 10);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_ps_type, 11);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_goods_price, 12);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_goods_yh, 13);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_goods_fee, 14);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_money, 15);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_cancel, 16);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_check_logistics, 17);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_del, 18);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_lxkf, 19);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_after_sale, 20);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_remind_delivery, 21);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_pay, 22);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_receiving, 23);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_sjbhz, 24);
        sViewsWithIds.put(com.ixvera.musicpalace.R.id.tv_order_evaluate, 25);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the title bar is the only one. The
        // casts follow the parent constructor's parameter order, not slot order, so slot 7
        // (rlv_content) comes first. If a cast does not match the type that slot really holds,
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root view.
        this.rootLayout.setTag(null);
        // Registers the included title bar as a child binding, so its changes arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so later lookups of the same view find it.
        setRootTag(root);
        // Marks everything stale right away, so the first bind runs executeBindings and the title
        // bar gets bound too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from the title bar becomes 0x2.
                // The value stays non-zero, so a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags and must be invalidated separately.
        titleBar.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due: 0x1 comes from the title bar and 0x2 from
            // invalidateAll. The lock pairs with the other synchronized writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so it can report pending work even when this
        // binding's own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value, null included.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included title bar follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1; for example, flags of 0 become 0x1 and hasPendingBindings
        // then returns true. Other field ids return false.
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
            // The flags are cleared before the work runs, so a change raised during the rebind
            // sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings. The method does not read the flags first, so this
        // runs on every call.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
