/*
 * Builds the concrete binding for the open VIP screen. The constructor maps the inflated tree into
 * 13 slots, passes them to the parent's fields by index and registers the transparent title bar as
 * a child binding. No variables exist, so the dirty bits only track a full refresh or a title bar
 * change. Invalidation, pending checks, lifecycle owner and execution are all forwarded to that
 * title bar.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the title bar include and slots 2 to 12 the
        // views with ids listed below; 13 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp"},
            new int[] {1},
            new int[] {R.layout.view_titlebar_transp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pay, 2);
        sViewsWithIds.put(R.id.pay_bottom, 3);
        sViewsWithIds.put(R.id.iv_agree, 4);
        sViewsWithIds.put(R.id.tv_vip_protocol, 5);
        sViewsWithIds.put(R.id.rlv_vip_type, 6);
        sViewsWithIds.put(R.id.tv_open_vip, 7);
        sViewsWithIds.put(R.id.llyt_vip_recharge, 8);
        sViewsWithIds.put(R.id.civ_vip_icon, 9);
        sViewsWithIds.put(R.id.tv_vip_over_time, 10);
        sViewsWithIds.put(R.id.cv_list_container, 11);
        sViewsWithIds.put(R.id.rlv_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must agree with sViewsWithIds. For example, btn_pay is put at 2, so
        // bindings[2] is cast to ShapeButton and passed as the first view argument.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding, so its changes arrive here as local
        // field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending title bar bit with the full-refresh bit 0x2, then
                // invalidates the title bar itself.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's bits are set or the title bar still
            // has its own pending bindings.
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
        // The layout declares no variables, so any id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding, so its observers start
        // and stop together with this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding TitleBar, int fieldId) {
        // Only BR._all on the title bar sets bit 0x1; other field ids report no change.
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
            mDirtyFlags = 0;
        }
        // Bits are cleared under the lock first; the only real work is running the title bar's own
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
