/*
 * Builds the activity_qi_yue_list binding from a six-slot array: the root LinearLayout, a
 * FrameLayout that holds the empty view, two included bindings, and the refresh layout with its
 * list. Both included bindings are contained and observed. Invalidation, pending checks, the
 * lifecycle owner and binding execution are each passed on to the title bar first and then to the
 * empty view. The flag word keeps one bit for each included binding plus a full-rebind bit, and
 * executeBindings clears them together.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityQiYueListBindingImpl extends ActivityQiYueListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Includes are placed by parent slot. view_titlebar sits under root slot 0 and lands in slot
    // 2, and view_no_data sits under the FrameLayout in slot 1 and lands in slot 3. The ids then
    // take slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_titlebar"},
        new int[] {2},
        new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
    sIncludes.setIncludes(1, 
        new String[] {"view_no_data"},
        new int[] {3},
        new int[] {com.ixvera.musicpalace.R.layout.view_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stf_layout, 4);
    sViewsWithIds.put(R.id.rlv_list, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  /**
   * The bits are 0x1 for an empty view change, 0x2 for a title bar change and 0x4 for a full
   * rebind. After construction the value is 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityQiYueListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityQiYueListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observed fields: 0 is the empty view and 1 is the title bar, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (ViewTitlebarBinding) bindings[2]
        , (ViewNoDataBinding) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no entry in sViewsWithIds; it is the view that sIncludes names as the parent of
    // the view_no_data include.
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(titleBar);
    setContainedBinding(viewEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 instead of ORing it in, which drops any child-change bits; the children are
      // invalidated directly next.
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    viewEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked under the lock and the children outside it. If any one
    // of them is pending, the whole binding is pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    viewEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers are local field ids, not slots: 0 is the empty view and 1 is the title bar.
    switch (localFieldId) {
      case 0 :
        return onChangeViewEmpty((ViewNoDataBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewEmpty(ViewNoDataBinding ViewEmpty, int fieldId) {
    // Example: when the empty view reports BR._all, the flags go from 0x0 to 0x1 and the method
    // returns true. Any other fieldId leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(ViewTitlebarBinding TitleBar, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // Title bar first, then the empty view, the same order as invalidateAll.
    executeBindingsOn(titleBar);
    executeBindingsOn(viewEmpty);
  }
  /* flag mapping
      flag 0 (0x1L): ViewEmpty
      flag 1 (0x2L): TitleBar
      flag 2 (0x4L): null
  flag mapping end*/
}
