/*
 * Maps the activity_qiyue_record_result layout into a twelve-slot array: the root LinearLayout at
 * 0, the included title bar at 1 and ten views with ids at 2 to 11. The typed views are passed to
 * the parent constructor. The title bar is both a contained binding and local field 0, so this
 * binding forwards invalidation, pending checks, the lifecycle owner and execution to it. Two flag
 * bits track state: 0x1 for a title bar change and 0x2 for a full rebind.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.MyGridView;
import com.hjq.shape.layout.ShapeLinearLayout;

public class ActivityQiyueRecordResultBindingImpl extends ActivityQiyueRecordResultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve matches the mapBindings count: one root, one include and ten ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include's parent is root slot 0, and its binding is stored in slot 1, so the id table
    // starts at 2.
    sIncludes.setIncludes(0, 
        new String[] {"view_titlebar"},
        new int[] {1},
        new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mgv_list, 2);
    sViewsWithIds.put(R.id.mgv_qy_fl_list, 3);
    sViewsWithIds.put(R.id.tv_qiyue, 4);
    sViewsWithIds.put(R.id.edt_input_qiyue, 5);
    sViewsWithIds.put(R.id.edt_input_title, 6);
    sViewsWithIds.put(R.id.llyt_button, 7);
    sViewsWithIds.put(R.id.rlyt_save_record, 8);
    sViewsWithIds.put(R.id.tv_save_record, 9);
    sViewsWithIds.put(R.id.rlyt_share, 10);
    sViewsWithIds.put(R.id.tv_share, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityQiyueRecordResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityQiyueRecordResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not the slot numbers. Slot 5,
    // edt_input_qiyue, comes first as edtInputQiyue, and slot 1 arrives eighth as titleBar.
    super(bindingComponent, root, 1
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (LinearLayout) bindings[7]
        , (MyGridView) bindings[2]
        , (MyGridView) bindings[3]
        , (ShapeLinearLayout) bindings[8]
        , (ShapeLinearLayout) bindings[10]
        , (ViewTitlebarBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        );
    // The root's mapping tag is cleared, and setRootTag below puts this binding in its place.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Routes the title bar's rebind requests up through this binding.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Starts a full rebind with 0x2. The title bar is invalidated on its own next.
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
    // Checked after the lock is released, because the title bar keeps its own flags.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the title bar sees the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(ViewTitlebarBinding TitleBar, int fieldId) {
    // Example: with flags at 0x0, BR._all from the title bar sets them to 0x1, so
    // hasPendingBindings turns true. Other field ids return false and change nothing.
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
    // Runs after the flags are cleared, so the title bar's own pending bindings are run as part of
    // this rebind.
    executeBindingsOn(titleBar);
  }
  /* flag mapping
      flag 0 (0x1L): TitleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
