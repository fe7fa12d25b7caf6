/*
 * Builds the scoring system binding from an inflated tree, using a 13-slot table. The root takes
 * slot 0 and a FrameLayout slot 1. The title bar and empty-state includes take slots 2 and 3, and
 * nine id-bearing views take slots 4 to 12. The constructor casts the slots into the parent's
 * fields and keeps the two unnamed containers itself. mDirtyFlags holds one bit per nested binding
 * plus a full-refresh bit, always changed under a lock on this object. executeBindings does
 * nothing but flush both nested bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.annotation.SuppressLint;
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

public class ActivityScoringSystemBindingImpl extends ActivityScoringSystemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 slots: root 0, FrameLayout 1, includes 2 and 3, and ids 4 to 12. The count must match
    // mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The title bar include is a direct child of the root in slot 0.
    sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
    // The empty-state include sits inside the view in slot 1, the FrameLayout kept as mboundView1,
    // not inside the root.
    sIncludes.setIncludes(1, 
            new String[] {"view_no_data"},
            new int[] {3},
            new int[] {R.layout.view_no_data});
    // Each id maps to the slot that one bindings[n] cast in the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gsy_video_player, 4);
    sViewsWithIds.put(R.id.rlv_tabContent, 5);
    sViewsWithIds.put(R.id.llyt_tab_view, 6);
    sViewsWithIds.put(R.id.llyt_tab_no, 7);
    sViewsWithIds.put(R.id.tv_tab_no, 8);
    sViewsWithIds.put(R.id.llyt_tab_tes, 9);
    sViewsWithIds.put(R.id.tv_tab_tes, 10);
    sViewsWithIds.put(R.id.stf_layout, 11);
    sViewsWithIds.put(R.id.rlv_news_list, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;

  public ActivityScoringSystemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root once and returns the slot array for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ActivityScoringSystemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: viewEmpty is id 0 and titleBar is id 1, matching onFieldChange.
    // The casts follow the parent's parameter order, so bindings[4] comes first.
    super(bindingComponent, root, 2
        , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The FrameLayout holding the empty-state include has no parent field, so it is kept here.
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both includes get this object as container, so either one's rebind request goes through this
    // binding.
    setContainedBinding(this.titleBar);
    setContainedBinding(this.viewEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the full-refresh flag. Flags 0 and 1 belong to the nested bindings, which
        // are invalidated directly below.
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
    // True as soon as this object or either nested binding has work, checked in that order.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (viewEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are held; every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both nested bindings are given the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    viewEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the constructor's count of 2: 0 is the empty view and 1 the title bar. Any other
    // id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
    switch (fieldId) {
      // Field id 0 of the empty view sets 0x1; other ids return false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 of the title bar sets 0x2, so a change in both nested bindings leaves 0x3.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the nested passes, so a change raised during them sets a fresh bit
        // instead of being erased.
        mDirtyFlags = 0;
    }
    // No view of this layout takes bound values; the pass only flushes the two nested bindings.
    executeBindingsOn(titleBar);
    executeBindingsOn(viewEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewEmpty
    flag 1 (0x2L): titleBar
    flag 2 (0x4L): null
  flag mapping end*/
}
