/*
 * Builds the scoring center binding from an inflated view tree. A 15-slot table places the root in
 * slot 0, the included transparent title bar in slot 1, and thirteen id-bearing views in slots 2
 * to 14. The constructor casts each slot into the parent's fields. No variables are bound: the
 * dirty flags only record whether the title bar changed or a full refresh was requested, and
 * executeBindings hands the work to that nested binding. Each read and write of mDirtyFlags in its
 * methods holds the lock on this object.
 */
package com.ixvera.musicpalace.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.musicpalace.R;

public class ActivityScoringCenterBindingImpl extends ActivityScoringCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 15 must equal the slot count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include is a direct child of the root in slot 0, and its binding fills slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_transp"},
            new int[] {1},
            new int[] {R.layout.view_titlebar_transp});
    // These indexes are what the constructor's bindings[n] casts read; for example,
    // cv_score_solfeggio lands in slot 2 and iv_img in slot 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_score_solfeggio, 2);
    sViewsWithIds.put(R.id.llyt_tab2, 3);
    sViewsWithIds.put(R.id.cv_score_vocal, 4);
    sViewsWithIds.put(R.id.cv_score_piano, 5);
    sViewsWithIds.put(R.id.cv_score_instruments_1, 6);
    sViewsWithIds.put(R.id.cv_score_instruments_2, 7);
    sViewsWithIds.put(R.id.cv_score_theory, 8);
    sViewsWithIds.put(R.id.cv_score_ear_training, 9);
    sViewsWithIds.put(R.id.llyt_tab3, 10);
    sViewsWithIds.put(R.id.cv_score_add_vocal, 11);
    sViewsWithIds.put(R.id.cv_score_add_instruments, 12);
    sViewsWithIds.put(R.id.cv_scoring_instructions, 13);
    sViewsWithIds.put(R.id.iv_img, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityScoringCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root once and returns the slot array for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ActivityScoringCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the title bar as id 0. The casts follow the parent's parameter
    // order, so bindings[12] comes first and slot 0 is kept here rather than passed up.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0 is the root layout, which has no parent field.
    this.mboundView0.setTag(null);
    // Routes the nested title bar's rebind requests through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Sets the full-refresh flag and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full refresh. The title bar's own bit is dropped because the child
        // is invalidated directly below.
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
    // Pending work in the nested title bar counts as pending for this binding too.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; any id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the nested title bar on the same lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title bar. Other ids report no change.
        return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarTranspBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the title bar dirty with 0x1; other field ids return false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the nested pass, so a change raised during it sets a new bit rather than
        // being lost.
        mDirtyFlags = 0;
    }
    // This layout's own views take no bound values, so the pass only flushes the title bar.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): titleBar
    flag 1 (0x2L): null
  flag mapping end*/
}
