/*
 * Maps the inflated activity_qrcode tree into the fields of ActivityQrcodeBinding and keeps the
 * included title bar's binding in step with this one. Construction walks the tree once with
 * mapBindings, which uses the static include and id tables to place each view in an 18-slot array.
 * Those slots are then handed to the base constructor. Bits in mDirtyFlags record what needs
 * rebinding: invalidateAll and titleBar change callbacks set bits, and executeBindings clears them
 * and then runs the title bar's pending bindings. Every read and write of mDirtyFlags happens
 * while holding this object's lock.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.R;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding  {

    /**
     * Slot 0 is the root. The included view_titlebar layout sits under the root and fills slot 1.
     * Slots 2 to 17 come from sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and the slot must match the
        // index cast in the private constructor. For example, R.id.civ_user_avatar goes to slot
        // 16, and bindings[16] becomes civUserAvatar.
        sViewsWithIds.put(R.id.rlyt_share_qrcode, 2);
        sViewsWithIds.put(R.id.iv_qrcode, 3);
        sViewsWithIds.put(R.id.llyt_share_platform, 4);
        sViewsWithIds.put(R.id.rlyt_weixin, 5);
        sViewsWithIds.put(R.id.iv_weixin, 6);
        sViewsWithIds.put(R.id.rlyt_pengyouquan, 7);
        sViewsWithIds.put(R.id.iv_pengyouquan, 8);
        sViewsWithIds.put(R.id.rlyt_qq, 9);
        sViewsWithIds.put(R.id.iv_qq, 10);
        sViewsWithIds.put(R.id.rlyt_kongjian, 11);
        sViewsWithIds.put(R.id.iv_kongjian, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.llyt_my_qrcode, 15);
        sViewsWithIds.put(R.id.civ_user_avatar, 16);
        sViewsWithIds.put(R.id.iv_my_qrcode, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at 0, the title bar at 1, and the sixteen views with ids
        // at 2 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because titleBar, with local field id 0, is the only observed
        // field. The arguments follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain view tag on the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers titleBar as a contained binding, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.titleBar);
        // Tags the root view with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Starts with a full rebind request, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. It replaces the all-ones start value. The title
                // bar is invalidated as well so that it rebinds together with this binding.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks the title bar. A pending
        // change on either side returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything, so executeBindings never
        // depends on a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole title bar binding changed. That sets bit 0x1 and returns true
        // so the caller schedules a rebind. Any other fieldId is ignored and returns false.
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
            // Bits are cleared before delegating. A change that arrives during the title bar's
            // rebind therefore leaves fresh bits for a later pass.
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
