/*
 * Concrete binding for activity_test_online_shichang, built like the other Impl classes. One tree
 * walk fills an 8-slot array, the private constructor hands the slots to the superclass, and a
 * long bit mask under the instance lock records pending work. With no variables of its own, a
 * binding pass just clears the mask and runs the included title bar's bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityTestOnlineShichangBindingImpl extends ActivityTestOnlineShichangBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root LinearLayout, 1 the view_titlebar_write include, and 2 to 7 the
    // views with ids listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"view_titlebar_write"}, new int[] {1}, new int[] {R.layout.view_titlebar_write});
    // For example R.id.wv_detail maps to slot 6, which the private constructor casts to WebView
    // and passes as wvDetail.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sll_ipsc, 2);
    sViewsWithIds.put(R.id.iv_jpsc, 3);
    sViewsWithIds.put(R.id.sll_wxpsc, 4);
    sViewsWithIds.put(R.id.iv_wxpsc, 5);
    sViewsWithIds.put(R.id.wv_detail, 6);
    sViewsWithIds.put(R.id.tv_signup, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTestOnlineShichangBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityTestOnlineShichangBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, number 0, which onFieldChange uses for the title bar.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) bindings[1]
        , (com.hjq.shape.view.ShapeTextView) bindings[7]
        , (android.webkit.WebView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);

    setRootTag(root);
    // Moves the mask from its all-ones start to 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1, set in onChangeTitleBar, marks a title bar change.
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
    // A pending title bar pass keeps this true even when this binding's own mask is zero.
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
            return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(
      com.ixvera.musicpalace.databinding.ViewTitlebarWriteBinding TitleBar, int fieldId) {
    // Other field ids return false and leave the mask alone.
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
      // Cleared before running so a change during the pass marks the binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
