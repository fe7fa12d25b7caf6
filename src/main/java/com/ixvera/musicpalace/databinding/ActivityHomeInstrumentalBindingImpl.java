/*
 * Binds the activity_home_instrumental layout, which declares no variables. The public constructor
 * maps the root view into 18 slots once, hands 16 of them to the superclass as view fields, and
 * keeps the root LinearLayout and a FrameLayout privately. Beyond clearing mDirtyFlags, rebinding
 * does no local work; invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to the title bar and no-data child bindings. Bits 0x1 and 0x2 record changes reported
 * by titleBar and viewEmpty, and 0x4 marks a full invalidation.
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

import com.ixvera.musicpalace.R;

public class ActivityHomeInstrumentalBindingImpl extends ActivityHomeInstrumentalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout and slot 1 a FrameLayout; the title bar is included under
    // slot 0 into slot 2, and the no-data view under slot 1 into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"view_titlebar"},
        new int[] {2},
        new int[] {R.layout.view_titlebar});
    sIncludes.setIncludes(1, 
        new String[] {"view_no_data"},
        new int[] {3},
        new int[] {R.layout.view_no_data});
    // Fourteen ids map to slots 4 through 17, which mapBindings fills while it scans the tree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llyt_want_to_sing, 4);
    sViewsWithIds.put(R.id.llyt_scoring_center, 5);
    sViewsWithIds.put(R.id.ctl_tab_layout, 6);
    sViewsWithIds.put(R.id.tv_more, 7);
    sViewsWithIds.put(R.id.stf_layout, 8);
    sViewsWithIds.put(R.id.rlv_list, 9);
    sViewsWithIds.put(R.id.rl_bottom, 10);
    sViewsWithIds.put(R.id.iv_play, 11);
    sViewsWithIds.put(R.id.seek_bar_play_progress, 12);
    sViewsWithIds.put(R.id.tv_time, 13);
    sViewsWithIds.put(R.id.tv_time_total, 14);
    sViewsWithIds.put(R.id.rl_last, 15);
    sViewsWithIds.put(R.id.rl_next, 16);
    sViewsWithIds.put(R.id.rl_exit, 17);
  }

  /**
   * The -1 marks everything dirty until the constructor's invalidateAll sets the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  public ActivityHomeInstrumentalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root must come from this layout, since the slot tables assume its exact view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityHomeInstrumentalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order; for example, rlExit
    // receives slot 17 while rlLast and rlNext receive 15 and 16.
    super(bindingComponent, root, 2
        , (com.flyco.tablayout.CommonTabLayout) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to locate these two views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleBar);
    setContainedBinding(this.viewEmpty);
    setRootTag(root);
    // Schedules the first binding pass for this instance and both of its children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending child-change bits with 0x4 before the children are invalidated
        // and one rebind is requested.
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
    // Nothing is stored; every variableId returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    viewEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unlike the ear-training binding, slot 0 here is titleBar and slot 1 is viewEmpty; other ids
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
      case 1 :
        return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and asks for a rebind; other field ids leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
    if (fieldId == 0) {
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
      // The flags are reset first, so a child change that arrives while the children execute
      // leaves a new bit behind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
    executeBindingsOn(viewEmpty);
  }
}
