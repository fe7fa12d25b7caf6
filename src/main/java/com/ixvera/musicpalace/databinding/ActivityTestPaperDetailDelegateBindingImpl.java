/*
 * Concrete binding for the test paper detail delegate layout. Its static tables tell mapBindings
 * where each view lands in an eight-slot array, and the constructor hands those slots to the
 * abstract parent. The layout binds no variables of its own, so all binding work goes to the
 * included title bar: invalidation, lifecycle owner, pending checks and executeBindings each
 * forward to titleBar. mDirtyFlags holds two bits. Bit 0x1 is raised when the title bar reports a
 * whole-object change, bit 0x2 is set by invalidateAll, and executeBindings clears both.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityTestPaperDetailDelegateBindingImpl extends ActivityTestPaperDetailDelegateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root FrameLayout, 1 is the LinearLayout holding the include, 2 is the
    // title bar binding, and 3 to 7 are the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits inside the view at slot 1, and the binding for view_titlebar is stored at
    // slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"view_titlebar"},
        new int[] {2},
        new int[] {R.layout.view_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlv_list, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.rl_llContainer3, 5);
    sViewsWithIds.put(R.id.frame_layout, 6);
    sViewsWithIds.put(R.id.iv_revolve3, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityTestPaperDetailDelegateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the array using the include table and the
    // id-to-slot table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityTestPaperDetailDelegateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the observable local field count; the title bar is the only observed field, as
    // local field 0.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers titleBar as a contained binding, so a rebind request from it is routed through
    // this binding.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: a full rebind covers any pending title bar bit, so 0x1
        // is dropped.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that executeBindings uses to clear them.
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
    boolean variableSet = true;
        return variableSet;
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
        // Local field 0 is the title bar binding. Any other id is ignored and returns false.
        return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) marks the title bar dirty; for any other field id this
    // returns false and no rebind is scheduled.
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
      // The flags are cleared under the lock before the child runs, so a change reported during
      // the title bar's rebind sets a new bit instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  /**
   * All 64 bits are set at field initialization. The constructor's invalidateAll then narrows this
   * to 0x2 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
