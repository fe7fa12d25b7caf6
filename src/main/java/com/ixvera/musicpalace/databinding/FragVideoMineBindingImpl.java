/*
 * Concrete binding for frag_video_mine. mapBindings fills a twenty-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 19 are the ids in sViewsWithIds. The constructor casts those slots
 * into the base fields in field-name order. There are no variables, includes or observed fields,
 * so the dirty flag only marks that one empty binding pass is due, and executeBindings clears it.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public class FragVideoMineBindingImpl extends FragVideoMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order: iv_back is slot 1 and rlv_video is slot 19, and bindings[19] is
    // cast to CustomRecyclerView for rlvVideo.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.stf_layout, 2);
    sViewsWithIds.put(R.id.rlyt_info, 3);
    sViewsWithIds.put(R.id.iv_header, 4);
    sViewsWithIds.put(R.id.iv_vip, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_like_num, 7);
    sViewsWithIds.put(R.id.tv_concerm_num, 8);
    sViewsWithIds.put(R.id.tv_concerm_num2, 9);
    sViewsWithIds.put(R.id.tv_fans_num, 10);
    sViewsWithIds.put(R.id.tv_fans_num2, 11);
    sViewsWithIds.put(R.id.tv_content, 12);
    sViewsWithIds.put(R.id.llyt_concern, 13);
    sViewsWithIds.put(R.id.tv_concern, 14);
    sViewsWithIds.put(R.id.view_concern, 15);
    sViewsWithIds.put(R.id.llyt_recommend, 16);
    sViewsWithIds.put(R.id.tv_recommend, 17);
    sViewsWithIds.put(R.id.view_recommend, 18);
    sViewsWithIds.put(R.id.rlv_video, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set at the start, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1;

  public FragVideoMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the root plus the 19 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragVideoMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor fixes the argument order, so the slots look shuffled: bindings[8] and
    // bindings[9] become tvConcermNum and tvConcermNum2, and bindings[7] becomes tvLikeNum.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.ixvera.commoncore.widget.CircleImageView) bindings[4], (com.ixvera.commoncore.widget.CircleImageView) bindings[5], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[16], (com.ixvera.musicpalace.widget.CustomRecyclerView) bindings[19], (android.widget.RelativeLayout) bindings[3], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[17], (android.view.View) bindings[15], (android.view.View) bindings[18]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings matched; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pass as pending.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id returns true and nothing is kept.
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never requests a rebind.
    return false;
  }

  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; after it hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
