/*
 * Connects the frag_main_mine layout to its 34 views with ids and observes no data. A static table
 * maps each view id to a slot from 1 to 34, and slot 0 is the root LinearLayout. The public
 * constructor has mapBindings fill a 35-entry array from that table. The private constructor then
 * casts each slot to the type the base class expects, in parameter order. There are no includes or
 * variables, so the dirty bits only record that a rebind was requested, and executeBindings just
 * clears them.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.frag_main_mine. It holds no variables of its own.
 */
public class FragMainMineBindingImpl extends FragMainMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included bindings are mapped.
        sIncludes = null;
        // Slot numbers here are positions in the bindings array, and the casts in the private
        // constructor depend on them. For example, R.id.civ_user_avatar goes to slot 1 and is cast
        // to CircleImageView, and R.id.stf_layout goes to slot 22 and is cast to
        // SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_avatar, 1);
        sViewsWithIds.put(R.id.iv_btn_open_vip, 2);
        sViewsWithIds.put(R.id.iv_btn_settings, 3);
        sViewsWithIds.put(R.id.iv_custom_status_bar, 4);
        sViewsWithIds.put(R.id.iv_leve, 5);
        sViewsWithIds.put(R.id.iv_vip_icon, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.llyt_btn_address, 8);
        sViewsWithIds.put(R.id.llyt_btn_apply, 9);
        sViewsWithIds.put(R.id.llyt_btn_class, 10);
        sViewsWithIds.put(R.id.llyt_btn_fapiao, 11);
        sViewsWithIds.put(R.id.llyt_btn_feedback, 12);
        sViewsWithIds.put(R.id.llyt_btn_kefu, 13);
        sViewsWithIds.put(R.id.llyt_btn_qrcode, 14);
        sViewsWithIds.put(R.id.llyt_btn_wddt, 15);
        sViewsWithIds.put(R.id.llyt_btn_wdewm, 16);
        sViewsWithIds.put(R.id.llyt_my_wallet, 17);
        sViewsWithIds.put(R.id.llyt_user_info, 18);
        sViewsWithIds.put(R.id.rlyt_open_vip, 19);
        sViewsWithIds.put(R.id.rlyt_teacher, 20);
        sViewsWithIds.put(R.id.rlyt_unopen_vip, 21);
        sViewsWithIds.put(R.id.stf_layout, 22);
        sViewsWithIds.put(R.id.tv_btn_daifukuan, 23);
        sViewsWithIds.put(R.id.tv_btn_daipingjia, 24);
        sViewsWithIds.put(R.id.tv_btn_daishouhuo, 25);
        sViewsWithIds.put(R.id.tv_btn_order_center, 26);
        sViewsWithIds.put(R.id.tv_btn_order_check, 27);
        sViewsWithIds.put(R.id.tv_btn_quanbu, 28);
        sViewsWithIds.put(R.id.tv_btn_tuikuan, 29);
        sViewsWithIds.put(R.id.tv_my_vip, 30);
        sViewsWithIds.put(R.id.tv_phone, 31);
        sViewsWithIds.put(R.id.tv_user_name, 32);
        sViewsWithIds.put(R.id.tv_vip_start, 33);
        sViewsWithIds.put(R.id.tv_vip_time, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root slot plus 34 views with ids. It must be one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child binding or observable is registered, which is
        // why onFieldChange returns false. Entries 1 to 34 are passed in slot order to match the
        // base constructor.
        super(bindingComponent, root, 0
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept in a private field, and its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Starts with flag 0x1 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind and replaces whatever was pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags. There
        // is no child to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on data, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
