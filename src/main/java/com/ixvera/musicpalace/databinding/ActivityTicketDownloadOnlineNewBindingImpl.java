/*
 * Connects the 61 views with ids and the two included layouts of
 * R.layout.activity_ticket_download_online_new to its abstract binding's fields. Static tables
 * tell mapBindings which slot of a 64-entry array each include and each view with an id lands in.
 * The private constructor casts every slot into the matching superclass field. Only titleBar, a
 * ViewTitlebarWriteBinding, and viewEmpty are observed. Later calls change mDirtyFlags under the
 * instance lock and then forward to those two in that order, and onFieldChange turns a change in
 * either into a dirty bit here.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

/**
 * Binding of R.layout.activity_ticket_download_online_new. It holds no variables of its own and
 * only passes invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityTicketDownloadOnlineNewBindingImpl extends ActivityTicketDownloadOnlineNewBinding {

    /**
     * Built once in the static block and shared by every instance; in the shown code it is only
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds view_titlebar_write in slot 1 and view_no_data in
        // slot 2, both directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_write", "view_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.view_titlebar_write, R.layout.view_no_data});
        // SparseIntArray keeps its keys sorted, so the order of the put calls does not matter;
        // only each id-to-slot pair does.
        sViewsWithIds = new SparseIntArray();
        // Ids take consecutive slots from 3 upward, and each id needs its own slot.
        sViewsWithIds.put(R.id.iv_address, 3);
        sViewsWithIds.put(R.id.iv_code, 4);
        sViewsWithIds.put(R.id.iv_main_select_one, 5);
        sViewsWithIds.put(R.id.iv_main_select_two, 6);
        sViewsWithIds.put(R.id.iv_sub_select_one, 7);
        sViewsWithIds.put(R.id.iv_sub_select_two, 8);
        sViewsWithIds.put(R.id.iv_tag1, 9);
        sViewsWithIds.put(R.id.iv_tag2, 10);
        sViewsWithIds.put(R.id.iv_tag3, 11);
        sViewsWithIds.put(R.id.iv_tag4, 12);
        sViewsWithIds.put(R.id.iv_ticket_address_copy, 13);
        sViewsWithIds.put(R.id.iv_ticket_phone, 14);
        sViewsWithIds.put(R.id.iv_ticket_phone_copy, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.layout_top, 17);
        sViewsWithIds.put(R.id.ll_address_info, 18);
        sViewsWithIds.put(R.id.ll_ger_info, 19);
        sViewsWithIds.put(R.id.ll_student_info, 20);
        sViewsWithIds.put(R.id.ll_submit_time, 21);
        sViewsWithIds.put(R.id.ll_ticket_address, 22);
        sViewsWithIds.put(R.id.ll_ticket_contacts, 23);
        sViewsWithIds.put(R.id.ll_ticket_phone, 24);
        sViewsWithIds.put(R.id.ll_ticket_site, 25);
        sViewsWithIds.put(R.id.ll_xsks, 26);
        sViewsWithIds.put(R.id.ll_xxks, 27);
        sViewsWithIds.put(R.id.ticket_address, 28);
        sViewsWithIds.put(R.id.ticket_card_number, 29);
        sViewsWithIds.put(R.id.ticket_contacts_name, 30);
        sViewsWithIds.put(R.id.ticket_image, 31);
        sViewsWithIds.put(R.id.ticket_is_comment, 32);
        sViewsWithIds.put(R.id.ticket_main_one_name, 33);
        sViewsWithIds.put(R.id.ticket_main_tow_name, 34);
        sViewsWithIds.put(R.id.ticket_major, 35);
        sViewsWithIds.put(R.id.ticket_major_jb, 36);
        sViewsWithIds.put(R.id.ticket_phone, 37);
        sViewsWithIds.put(R.id.ticket_position, 38);
        sViewsWithIds.put(R.id.ticket_room, 39);
        sViewsWithIds.put(R.id.ticket_school_name, 40);
        sViewsWithIds.put(R.id.ticket_sex, 41);
        sViewsWithIds.put(R.id.ticket_site, 42);
        sViewsWithIds.put(R.id.ticket_sub_layout, 43);
        sViewsWithIds.put(R.id.ticket_sub_major, 44);
        sViewsWithIds.put(R.id.ticket_sub_one_name, 45);
        sViewsWithIds.put(R.id.ticket_sub_tow_name, 46);
        sViewsWithIds.put(R.id.ticket_text1, 47);
        sViewsWithIds.put(R.id.ticket_time, 48);
        sViewsWithIds.put(R.id.ticket_time1, 49);
        sViewsWithIds.put(R.id.ticket_title, 50);
        sViewsWithIds.put(R.id.ticket_title_type, 51);
        sViewsWithIds.put(R.id.ticket_user_name, 52);
        sViewsWithIds.put(R.id.ticket_written, 53);
        sViewsWithIds.put(R.id.ticket_written1, 54);
        sViewsWithIds.put(R.id.tv_enter_online_test, 55);
        sViewsWithIds.put(R.id.tv_face_type, 56);
        sViewsWithIds.put(R.id.tv_official_test_time, 57);
        sViewsWithIds.put(R.id.tv_practice_test_time, 58);
        sViewsWithIds.put(R.id.tv_ticket_site, 59);
        sViewsWithIds.put(R.id.tv_tip, 60);
        sViewsWithIds.put(R.id.tv_ysqm_main, 61);
        sViewsWithIds.put(R.id.tv_ysqm_sub, 62);
        // Slot 63 is the last: the root, two includes and 61 ids make 64 slots, the size used here
        // and in mapBindings.
        sViewsWithIds.put(R.id.tv_ysqm_text, 63);
    }
    /**
     * The root has no id; it is reached through slot 0 and kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTicketDownloadOnlineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array filled according to the
        // slot tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDownloadOnlineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, titleBar then viewEmpty. Arguments follow the
        // superclass parameter order, not slot order: titleBar from slot 1 sits between slots 54
        // and 55, and viewEmpty from slot 2 comes last. Each cast must match the view's real
        // class. Slots 3 and 31 are RoundedImageView, slot 17 is ShapeRelativeLayout, slot 55 is
        // ShapeTextView and slot 36 is a LinearLayout; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Both includes send their rebind requests through this binding, so its executeBindings
        // covers them.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewEmpty);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves the flags at 0x4 with a rebind requested, so bindings run once even if nothing
        // changes later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to no include. Assigning it clears bits 0x1 and 0x2, which
                // is harmless since both includes are invalidated next.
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
        // titleBar is asked before viewEmpty, and the first pending one ends the check.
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
        // Stores nothing and returns true for any id or value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so all three bindings observe with one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is titleBar and field 1 is viewEmpty; any other id returns false.
        switch (localFieldId) {
            case 0 :
                // The cast is to ViewTitlebarWriteBinding, the type of the titleBar field set in
                // the constructor.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding TitleBar, int fieldId) {
        // Only BR._all sets bit 0x1; other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
        // Example: flags of 0x4 after construction plus a viewEmpty change give 0x6, and a
        // titleBar change then adds 0x1 for 0x7.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the includes run, so a change reported meanwhile sets a
            // bit again and stays pending.
            mDirtyFlags = 0;
        }
        // Nothing is set on this layout's own views; titleBar runs its pending bindings before
        // viewEmpty.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
