/*
 * Fills the abstract sign-up binding from an inflated activity_input_signup tree and keeps its
 * three included layouts in step with it. The static tables tell mapBindings where each view goes
 * in a 35-slot array: included layouts are placed by slot number and the other views by resource
 * id. The constructor casts the slots into the parent's fields, links the child bindings and marks
 * everything dirty. After that, a whole-object change reported by a child sets a bit in
 * mDirtyFlags, and executeBindings clears the bits and runs the children's pending bindings. This
 * layout has no expressions of its own to evaluate.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class ActivityInputSignupBindingImpl extends ActivityInputSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 matches the slot count passed to mapBindings: slots 0 and 1 hold the two unnamed
        // containers, 2 to 4 the included layouts, and 5 to 34 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Inside the view in slot 0, the view_titlebar_write include goes to slot 2, which the
        // constructor turns into titleBar.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_write"},
            new int[] {2},
            new int[] {R.layout.view_titlebar_write});
        // Inside slot 1, the two vocal layouts go to slots 3 and 4. The name, slot and layout-id
        // arrays are read in parallel, so they must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_signup_vocal_new", "layout_input_signup_vocal_new1"},
            new int[] {3, 4},
            new int[] {R.layout.layout_input_signup_vocal_new,
                R.layout.layout_input_signup_vocal_new1});
        // Maps a view id to its slot. For example, R.id.checkbox_instrumental is placed in slot
        // 26, which the constructor casts to CheckBox and passes first, so it becomes
        // checkboxInstrumental.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_signup_title, 5);
        sViewsWithIds.put(R.id.ed_signup_name, 6);
        sViewsWithIds.put(R.id.tv_signup_sex, 7);
        sViewsWithIds.put(R.id.ll_student, 8);
        sViewsWithIds.put(R.id.tv_signup_phone_student, 9);
        sViewsWithIds.put(R.id.ed_signup_phone_student_teacher, 10);
        sViewsWithIds.put(R.id.ll_teacher, 11);
        sViewsWithIds.put(R.id.tv_signup_phone_teacher, 12);
        sViewsWithIds.put(R.id.ed_signup_phone_teacher_student, 13);
        sViewsWithIds.put(R.id.ed_signup_address, 14);
        sViewsWithIds.put(R.id.ed_signup_school_name, 15);
        sViewsWithIds.put(R.id.ll_fx, 16);
        sViewsWithIds.put(R.id.ll_check_yj, 17);
        sViewsWithIds.put(R.id.checkbox_yj, 18);
        sViewsWithIds.put(R.id.ll_check_yb, 19);
        sViewsWithIds.put(R.id.checkbox_yb, 20);
        sViewsWithIds.put(R.id.type_text, 21);
        sViewsWithIds.put(R.id.ll_main, 22);
        sViewsWithIds.put(R.id.layout_check_vocal, 23);
        sViewsWithIds.put(R.id.checkbox_vocal, 24);
        sViewsWithIds.put(R.id.layout_check_instrumental, 25);
        sViewsWithIds.put(R.id.checkbox_instrumental, 26);
        sViewsWithIds.put(R.id.rl_bottom, 27);
        sViewsWithIds.put(R.id.rl_pwpy, 28);
        sViewsWithIds.put(R.id.tv_pwpy_text, 29);
        sViewsWithIds.put(R.id.tv_pwpy_price, 30);
        sViewsWithIds.put(R.id.tv_pwpy_price_text, 31);
        sViewsWithIds.put(R.id.iv_comment, 32);
        sViewsWithIds.put(R.id.tv_tips_money, 33);
        sViewsWithIds.put(R.id.tv_signup, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container in slot 1 that holds both vocal includes; the parent has no field for it, so it is
     * kept here.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns the filled 35-slot array; the private constructor
     * only reads from that array.
     */
    public ActivityInputSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityInputSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed child bindings: layoutVocal1, layoutVocal and titleBar,
        // which onFieldChange handles as local ids 0, 1 and 2. Slots are passed in the parent's
        // field order, not slot order, which is why the indices jump around, for example 26 and
        // then 24 for the two checkboxes.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNewBinding) bindings[3]
            , (com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNew1Binding) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            );
        // Links each child to this binding so that its changes and rebinds are driven from here.
        // This can only happen after super has assigned the child fields.
        setContainedBinding(this.layoutVocal);
        setContainedBinding(this.layoutVocal1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag this container carried for mapping; it is not needed once the slot
        // has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding as the tag of root, so a later bind or getBinding on the same view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Runs last because it uses titleBar, layoutVocal and layoutVocal1, which must already be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bit with no single source, used here to mean that everything
                // is stale. It is assigned rather than ORed, so any earlier bits are replaced.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full rebind also refreshes the included
        // layouts.
        titleBar.invalidateAll();
        layoutVocal.invalidateAll();
        layoutVocal1.invalidateAll();
        // Schedules executeBindings for later rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock their writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked after the own flags; a single pending child makes the whole
        // binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutVocal.hasPendingBindings()) {
            return true;
        }
        if (layoutVocal1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored; any id with any value reports
        // true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, which may be null, is passed to every child so the included layouts
        // observe with this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        layoutVocal.setLifecycleOwner(lifecycleOwner);
        layoutVocal1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order in which the child fields are observed: 0 is layoutVocal1, 1
        // is layoutVocal and 2 is titleBar. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVocal1((com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNew1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutVocal((com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNewBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVocal1(com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNew1Binding LayoutVocal1, int fieldId) {
        // Only fieldId 0, a change of the whole child, sets the bit; any other field id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to layoutVocal1 in the flag mapping; it is ORed so that
                    // other pending bits survive.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVocal(com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNewBinding LayoutVocal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked case: if invalidateAll left the flags at 0x8 and a titleBar change
                    // arrives before execution, the flags become 0x8 | 0x4 = 0xC until
                    // executeBindings clears them.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // With nothing to bind on this layout's own views, the work is to run each child's pending
        // bindings, starting with the title bar.
        executeBindingsOn(titleBar);
        executeBindingsOn(layoutVocal);
        executeBindingsOn(layoutVocal1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVocal1
        flag 1 (0x2L): layoutVocal
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
