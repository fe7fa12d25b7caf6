/*
 * Concrete binding for activity_user_info_perfect. It maps the inflated tree into a 30-slot array
 * and passes each slot, cast to its widget type, to the parent constructor. It also registers the
 * included title bar as the one observed child. The layout binds no expressions, so mDirtyFlags
 * only tracks whether a pass is due. invalidateAll sets a bit, invalidates the title bar and
 * requests a rebind. executeBindings clears the flags under this object's monitor and then runs
 * only the title bar's pending bindings.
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
 * Binding of R.layout.activity_user_info_perfect. It holds no variables of its own and only passes
 * invalidation, lifecycle and execution on to its included bindings.
 */
public class ActivityUserInfoPerfectBindingImpl extends ActivityUserInfoPerfectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root LinearLayout, 1 is the included title bar binding, and 2 to
        // 29 are the 28 views with ids. setIncludes(0, ...) records that the include is a child of
        // slot 0 and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
        // Each id is mapped to the slot that mapBindings fills. The order of these slots must
        // match the argument order below, or the casts fail.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btn_confirm goes to slot 2 and is cast to Button.
        // R.id.radio_group_user_sex goes to slot 28 and is cast to RadioGroup.
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.civ_user_avatar, 3);
        sViewsWithIds.put(R.id.edt_other_name, 4);
        sViewsWithIds.put(R.id.edt_school, 5);
        sViewsWithIds.put(R.id.edt_teacher_name, 6);
        sViewsWithIds.put(R.id.edt_teacher_xingshi, 7);
        sViewsWithIds.put(R.id.edt_user_nickname, 8);
        sViewsWithIds.put(R.id.edt_work_company, 9);
        sViewsWithIds.put(R.id.ll_avatar, 10);
        sViewsWithIds.put(R.id.llyt_cheng_wei, 11);
        sViewsWithIds.put(R.id.llyt_main_professional, 12);
        sViewsWithIds.put(R.id.llyt_nick_name, 13);
        sViewsWithIds.put(R.id.llyt_other_name, 14);
        sViewsWithIds.put(R.id.llyt_school, 15);
        sViewsWithIds.put(R.id.llyt_sex, 16);
        sViewsWithIds.put(R.id.llyt_teacher_name_info, 17);
        sViewsWithIds.put(R.id.llyt_work_company, 18);
        sViewsWithIds.put(R.id.radio_btn_father, 19);
        sViewsWithIds.put(R.id.radio_btn_instrumental_music, 20);
        sViewsWithIds.put(R.id.radio_btn_man, 21);
        sViewsWithIds.put(R.id.radio_btn_mother, 22);
        sViewsWithIds.put(R.id.radio_btn_other, 23);
        sViewsWithIds.put(R.id.radio_btn_vocal_music, 24);
        sViewsWithIds.put(R.id.radio_btn_woman, 25);
        sViewsWithIds.put(R.id.radio_group_chengwei, 26);
        sViewsWithIds.put(R.id.radio_group_main_professional, 27);
        sViewsWithIds.put(R.id.radio_group_user_sex, 28);
        sViewsWithIds.put(R.id.tv_professional_desc, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoPerfectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled 30-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoPerfectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar is observed as local field 0. Slot 1 is
        // passed next to last because the parent constructor takes titleBar in that position,
        // before the final TextView from slot 29.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.ixvera.commoncore.widget.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[28]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[29]
            );
        // A LinearLayout cast here means the layout's root must be a LinearLayout, or this throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Makes titleBar a contained binding, so its changes and rebinds are tied to this binding.
        setContainedBinding(this.titleBar);
        // Saves this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 1. Any nonzero flag keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so that pass also redoes the
        // title bar in full.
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
        // Reached only when this binding's own flags are zero, so pending work in the title bar
        // alone is still reported.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so nothing is stored and the result is true for any
            // id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, the only observed field. Any other id falls
                // through and returns false.
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0 and returns true. Other field ids change
        // nothing.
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
            // Resets the flags under the lock before the work, so a change during the pass leaves
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, which is the only work this pass has.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
