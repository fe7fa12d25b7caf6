/*
 * Binds the activity_home_ear_training layout, which has no variables or expressions of its own.
 * One walk of the root view fills a slot array, the slots become the superclass's view fields, and
 * every rebind is forwarded to the included title bar and no-data bindings. mDirtyFlags holds the
 * pending state: 0x1 and 0x2 record changes reported by viewEmpty and titleBar, 0x4 marks a full
 * invalidation, and executeBindings clears all of it before running the children.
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

public class ActivityHomeEarTrainingBindingImpl extends ActivityHomeEarTrainingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root LinearLayout and 1 a FrameLayout; the title bar is included under
    // slot 0 into slot 2, and the no-data view under slot 1 into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_titlebar"},
        new int[] {2},
        new int[] {R.layout.view_titlebar});
    sIncludes.setIncludes(1, 
        new String[] {"view_no_data"},
        new int[] {3},
        new int[] {R.layout.view_no_data});
    // The views found by id go to slots 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stf_layout, 4);
    sViewsWithIds.put(R.id.rlv_list, 5);
  }

  /**
   * All bits start set, so the binding counts as pending until the constructor's invalidateAll
   * narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  public ActivityHomeEarTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityHomeEarTrainingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields, which matches the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
        , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Making this the containing binding of each child routes the children's rebind requests
    // through this binding.
    setContainedBinding(this.titleBar);
    setContainedBinding(this.viewEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so earlier child-change bits are dropped; the children are
        // invalidated separately before one rebind is requested.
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
    // Returns true for every variableId without storing anything.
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
    // Here slot 0 is viewEmpty and slot 1 is titleBar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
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
      // The flags are cleared before the children run, so a change they report in the meantime
      // sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
    executeBindingsOn(viewEmpty);
  }
}
