/*
 * Concrete binding for activity_test_online: it locates every view once, then tracks pending
 * rebinds in a bit mask guarded by the instance lock. The public constructor maps the inflated
 * tree into an array indexed by the static tables, and the private one hands the array entries to
 * the superclass fields before invalidateAll schedules the first pass. Because the layout binds no
 * variables of its own, each pass only clears the mask and runs the included title bar's bindings.
 */
package com.ixvera.musicpalace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityTestOnlineBindingImpl extends ActivityTestOnlineBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized 33 to match the bindings array: slot 0 is the root, slot 1 the title bar include, and
    // slots 2 through 32 the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(0, new String[] {"view_titlebar"}, new int[] {1}, new int[] {R.layout.view_titlebar});
    // Maps each view id to its array slot; mapBindings stores a found view at that slot, e.g.
    // R.id.seek_bar lands at 24, which the private constructor passes on as seekBar.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_test, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_test_num, 4);
    sViewsWithIds.put(R.id.tv_test_type_text, 5);
    sViewsWithIds.put(R.id.tv_test_type, 6);
    sViewsWithIds.put(R.id.sll_test_sc, 7);
    sViewsWithIds.put(R.id.sll_status_sc, 8);
    sViewsWithIds.put(R.id.tv_sc, 9);
    sViewsWithIds.put(R.id.sll_test_zs, 10);
    sViewsWithIds.put(R.id.sll_status_zc, 11);
    sViewsWithIds.put(R.id.tv_zc, 12);
    sViewsWithIds.put(R.id.sll_test_js, 13);
    sViewsWithIds.put(R.id.sll_status_js, 14);
    sViewsWithIds.put(R.id.tv_js, 15);
    sViewsWithIds.put(R.id.sll_test_yl, 16);
    sViewsWithIds.put(R.id.sll_status_yl, 17);
    sViewsWithIds.put(R.id.tv_yl, 18);
    sViewsWithIds.put(R.id.tv_time_yl, 19);
    sViewsWithIds.put(R.id.sll_test_xztx, 20);
    sViewsWithIds.put(R.id.tv_tx_time, 21);
    sViewsWithIds.put(R.id.tv_yinpin_title, 22);
    sViewsWithIds.put(R.id.ll_yinpin, 23);
    sViewsWithIds.put(R.id.seek_bar, 24);
    sViewsWithIds.put(R.id.iv_play, 25);
    sViewsWithIds.put(R.id.tv_time, 26);
    sViewsWithIds.put(R.id.tv_all_time, 27);
    sViewsWithIds.put(R.id.sll_test_tx, 28);
    sViewsWithIds.put(R.id.sll_status_sctx, 29);
    sViewsWithIds.put(R.id.tv_tx, 30);
    sViewsWithIds.put(R.id.tv_sctx_time, 31);
    sViewsWithIds.put(R.id.tv_signup, 32);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTestOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private ActivityTestOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field, number 0, which onFieldChange treats as the title bar.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[29]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[13]
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[7]
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[28]
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[20]
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[16]
        , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[10]
        , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[1]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[31]
        , (com.hjq.shape.view.ShapeTextView) bindings[32]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);

    setRootTag(root);
    // The mask field starts as all ones; invalidateAll narrows it to 0x2 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and bit 0x1 a title bar change; assigning rather than or-ing
        // drops earlier bits because a full pass covers them.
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
    // Right after invalidateAll the mask is 0x2 and this returns true; once a pass has cleared the
    // mask and run the title bar, both checks fail and it returns false.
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
    // Passes the same owner down so the title bar's lifecycle-aware observers follow this
    // binding's owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
    // Only a whole-object change of the title bar sets bit 0x1; other field ids return false and
    // request no rebind.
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
      // The mask is cleared under the lock before the work, so a change arriving during the pass
      // sets a bit again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings now, inside this pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
