/*
 * Concrete binding for the test paper other detail layout. It builds a ten-slot view array through
 * mapBindings, using two include entries and six id-to-slot entries, then passes the slots up to
 * the abstract parent. The layout has no variables of its own, so every binding step forwards to
 * the two nested bindings, titleBar and viewEmpty: invalidation, lifecycle owner, pending checks
 * and rebinding. mDirtyFlags keeps three bits. 0x1 means viewEmpty changed, 0x2 means titleBar
 * changed, and 0x4 is the invalidate-all bit; executeBindings resets all three.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityTestPaperOtherDetailBindingImpl extends ActivityTestPaperOtherDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root LinearLayout, 1 is the FrameLayout, 2 and 3 are the included
    // bindings, and 4 to 9 are the id views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The title bar include sits directly under the root at slot 0, and its binding goes to slot
    // 2.
    sIncludes.setIncludes(0, 
        new String[] {"view_titlebar"},
        new int[] {2},
        new int[] {R.layout.view_titlebar});
    // The empty-view include sits inside the FrameLayout at slot 1, and its binding goes to slot
    // 3.
    sIncludes.setIncludes(1, 
        new String[] {"view_no_data"},
        new int[] {3},
        new int[] {R.layout.view_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_input_value, 4);
    sViewsWithIds.put(R.id.rlyt_search, 5);
    sViewsWithIds.put(R.id.edt_search, 6);
    sViewsWithIds.put(R.id.iv_btn_clean, 7);
    sViewsWithIds.put(R.id.stf_layout, 8);
    sViewsWithIds.put(R.id.rlv_list, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ActivityTestPaperOtherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One tree walk fills all ten slots before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityTestPaperOtherDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed local fields. Field 0 is viewEmpty and field 1 is titleBar, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.RelativeLayout) bindings[5]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
      , (com.ixvera.musicpalace.databinding.ViewTitlebarBinding) bindings[2]
      , (com.ixvera.musicpalace.databinding.ViewNoDataBinding) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleBar);
    // Both includes must be registered so a rebind request from either child is routed through
    // this binding.
    setContainedBinding(this.viewEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops the 0x1 and 0x2 bits, because a full pass rebinds both children anyway.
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
    // After this binding's own flags, each child is asked in turn, and the first one with pending
    // work returns true.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    // Both children must get the same owner, or LiveData in one of them would not follow this
    // binding's lifecycle.
    viewEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The ids are assigned in a different order from the constructor arguments: viewEmpty is 0
      // and titleBar is 1.
      case 0 :
        return onChangeViewEmpty((com.ixvera.musicpalace.databinding.ViewNoDataBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.ixvera.musicpalace.databinding.ViewTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewEmpty(com.ixvera.musicpalace.databinding.ViewNoDataBinding ViewEmpty, int fieldId) {
    // Whole-object changes (BR._all) only; any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ixvera.musicpalace.databinding.ViewTitlebarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Sets bit 0x2. For example, flags of 0x1 become 0x3 when both children have reported.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, under the lock, so a change reported while the children
      // rebind raises a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
    // The children rebind in order, titleBar then viewEmpty; neither depends on the other.
    executeBindingsOn(viewEmpty);
  }
  /**
   * All bits start set; the constructor's invalidateAll then sets this to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewEmpty
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): null
    flag mapping end*/
}
