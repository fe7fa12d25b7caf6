/*
 * Concrete binding for frag_video_home_new. mapBindings walks the inflated tree into a twenty-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 19 are the views listed in sViewsWithIds.
 * The constructor casts each slot into the base class fields. The layout has no variables,
 * includes or observed fields, so the dirty flag only records whether the pending pass has run,
 * and that pass only clears it.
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

public class FragVideoHomeNewBindingImpl extends FragVideoHomeNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings receives null here.
    sIncludes = null;
    // Slot numbers follow the layout's view order; iv_publish, for example, maps to 19, and
    // bindings[19] becomes the first constructor argument, ivPublish.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_user, 1);
    sViewsWithIds.put(R.id.llyt_shipin, 2);
    sViewsWithIds.put(R.id.tv_shipin, 3);
    sViewsWithIds.put(R.id.viewshipin, 4);
    sViewsWithIds.put(R.id.llyt_biji, 5);
    sViewsWithIds.put(R.id.tv_biji, 6);
    sViewsWithIds.put(R.id.view_biji, 7);
    sViewsWithIds.put(R.id.llyt_yuepu, 8);
    sViewsWithIds.put(R.id.tv_yuepu, 9);
    sViewsWithIds.put(R.id.view_yuepu, 10);
    sViewsWithIds.put(R.id.llyt_guanzhu, 11);
    sViewsWithIds.put(R.id.tv_guanzhu, 12);
    sViewsWithIds.put(R.id.view_guanzhu, 13);
    sViewsWithIds.put(R.id.llyt_tuijian, 14);
    sViewsWithIds.put(R.id.tv_tuijian, 15);
    sViewsWithIds.put(R.id.view_tuijian, 16);
    sViewsWithIds.put(R.id.rl_search, 17);
    sViewsWithIds.put(R.id.vp_video, 18);
    sViewsWithIds.put(R.id.iv_publish, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public FragVideoHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is one slot for the root plus the 19 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragVideoHomeNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[19], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[17], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[9], (android.view.View) bindings[7], (android.view.View) bindings[13], (android.view.View) bindings[16], (android.view.View) bindings[10], (android.view.View) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[18]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means a pass is pending; 1 is enough because no bit stands for a
      // specific field.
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
    // The layout has no variables, so every call succeeds and nothing is stored.
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flag is the only binding work, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
