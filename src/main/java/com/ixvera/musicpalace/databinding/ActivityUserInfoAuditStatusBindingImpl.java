/*
 * Concrete binding for the audit status layout. At construction it walks the view tree once into a
 * seven-slot array, hands the slots to the parent constructor, registers the title bar binding as
 * contained and schedules a first rebind. From then on a single mDirtyFlags word, guarded by the
 * instance lock, records pending work. invalidateAll and whole-object title bar changes set bits
 * in it. executeBindings clears the bits and then runs the title bar's pending bindings, which is
 * its only binding work.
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

public class ActivityUserInfoAuditStatusBindingImpl extends ActivityUserInfoAuditStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 is the included title bar, and 2 to 6 are the id-mapped views
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The view in slot 0 holds a single include of view_titlebar, and that include's binding is
    // placed in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {1},
            new int[] {R.layout.view_titlebar});
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to the slot the constructor reads; for example, btn_enter_app lands in
    // slot 6 and becomes btnEnterApp.
    sViewsWithIds.put(R.id.llyt_shenhe_zhong, 2);
    sViewsWithIds.put(R.id.llyt_shenhe_butongguo, 3);
    sViewsWithIds.put(R.id.btn_submit_again, 4);
    sViewsWithIds.put(R.id.llyt_shenhe_tongguo, 5);
    sViewsWithIds.put(R.id.btn_enter_app, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUserInfoAuditStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoAuditStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: the title bar binding is observed as local field 0, which
    // matches onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag that marked this view for slot lookup, before setRootTag records this binding
    // on root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone marks a full refresh; the title bar is invalidated separately because it
        // keeps its own flags.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the included binding counts as pending here too; it is checked outside the
    // lock.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; every variable id is reported as set.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the included binding follows the same lifecycle.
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
  /**
   * Only a whole-object change (BR._all) sets bit 0x1 and returns true so that a rebind follows;
   * any other field id is ignored.
   */
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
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
      // Flags are cleared under the lock before the work starts, so a change that arrives during
      // this pass sets fresh bits for the next one.
      mDirtyFlags = 0;
    }
    // Runs the title bar's own pending bindings inside this pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
