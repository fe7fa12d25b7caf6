/*
 * Concrete binding for the user info layout, built once per inflated view tree. The constructor
 * lets mapBindings fill a forty-slot array from the root, casts each slot into the parent's
 * fields, registers the title bar binding as contained and tags the root with this binding. Rebind
 * bookkeeping is kept in mDirtyFlags under the instance lock: bit 0x2 marks a full refresh and bit
 * 0x1 a whole-object title bar change. executeBindings only clears the flags and runs the title
 * bar's pending bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Forty slots: 0 for the root, 1 for the included title bar, and 2 to 39 for the views listed
    // in sViewsWithIds, one slot per id.
    sIncludes = new ViewDataBinding.IncludedLayouts(40);
    // The include inside slot 0 is view_titlebar, and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the constructor reads; for example,
    // civ_user_avatar is put in slot 3 and read back as bindings[3] into civUserAvatar.
    sViewsWithIds.put(R.id.ll_avatar, 2);
    sViewsWithIds.put(R.id.civ_user_avatar, 3);
    sViewsWithIds.put(R.id.llyt_nick_name, 4);
    sViewsWithIds.put(R.id.edt_user_nickname, 5);
    sViewsWithIds.put(R.id.line_nick_name, 6);
    sViewsWithIds.put(R.id.edt_user_name, 7);
    sViewsWithIds.put(R.id.llyt_cheng_wei, 8);
    sViewsWithIds.put(R.id.edt_user_chengwei, 9);
    sViewsWithIds.put(R.id.line_cheng_wei, 10);
    sViewsWithIds.put(R.id.llyt_user_sex, 11);
    sViewsWithIds.put(R.id.tv_user_sex, 12);
    sViewsWithIds.put(R.id.line_user_sex, 13);
    sViewsWithIds.put(R.id.llyt_birthday, 14);
    sViewsWithIds.put(R.id.tv_user_birthday, 15);
    sViewsWithIds.put(R.id.line_birthday, 16);
    sViewsWithIds.put(R.id.llyt_id_card, 17);
    sViewsWithIds.put(R.id.edt_id_card, 18);
    sViewsWithIds.put(R.id.line_id_card, 19);
    sViewsWithIds.put(R.id.tv_address, 20);
    sViewsWithIds.put(R.id.llyt_user_company, 21);
    sViewsWithIds.put(R.id.edt_user_company, 22);
    sViewsWithIds.put(R.id.line_user_company, 23);
    sViewsWithIds.put(R.id.llyt_work_years, 24);
    sViewsWithIds.put(R.id.edt_user_work_years, 25);
    sViewsWithIds.put(R.id.line_work_lines, 26);
    sViewsWithIds.put(R.id.llyt_company_address, 27);
    sViewsWithIds.put(R.id.edt_company_address, 28);
    sViewsWithIds.put(R.id.line_company_address, 29);
    sViewsWithIds.put(R.id.llyt_school, 30);
    sViewsWithIds.put(R.id.edt_school, 31);
    sViewsWithIds.put(R.id.line_school, 32);
    sViewsWithIds.put(R.id.llyt_major, 33);
    sViewsWithIds.put(R.id.edt_major, 34);
    sViewsWithIds.put(R.id.line_major, 35);
    sViewsWithIds.put(R.id.edt_user_email, 36);
    // line_phone takes slot 37 and edt_phone takes slot 38, feeding linePhone and edtPhone
    // respectively.
    sViewsWithIds.put(R.id.line_phone, 37);
    sViewsWithIds.put(R.id.edt_phone, 38);
    sViewsWithIds.put(R.id.llyt_explain, 39);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the filled slot array that the private constructor
    // consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not the slot order: edtCompanyAddress comes
    // second but reads slot 28, so the id map and this list must stay in step. The leading 1 is
    // the local field count for the title bar.
    super(bindingComponent, root, 1
        , (com.ixvera.commoncore.widget.CircleImageView) bindings[3]
        , (android.widget.EditText) bindings[28]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[25]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[26]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[24]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag that marked the root for slot lookup; setRootTag then records this binding on
    // root.
    this.mboundView0.setTag(null);
    // Makes this binding the container of the title bar binding, so a rebind the title bar
    // requests is routed through this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 bit is dropped; the full refresh covers it.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reading the flags takes the same lock that writing them does.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The title bar is checked outside the lock, and its pending work also counts as pending here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No value is kept; any variable id is reported as set.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding receives the same lifecycle owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the title bar, the single observed field counted in the
            // constructor; any other id falls through to false.
            return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
    // Only BR._all, a change of the whole title bar object, sets bit 0x1 and reports that a rebind
    // is needed.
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
      // Clearing before the work means a change during this pass sets new bits for the next one.
      mDirtyFlags = 0;
    }
    // The only binding work here is running the title bar's pending bindings.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
