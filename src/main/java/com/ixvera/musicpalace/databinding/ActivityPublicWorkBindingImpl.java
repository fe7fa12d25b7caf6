/*
 * Wires the activity_public_work layout. mapBindings fills five slots (the root LinearLayout, the
 * included title bar binding and three views with ids), and the constructor passes them up as the
 * parent's fields. The title bar is registered as a contained binding. As a result, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it after handling
 * this binding's own flags. Bit 0x2 marks a full rebind, and bit 0x1 marks a change reported by
 * the title bar.
 */
package com.ixvera.musicpalace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.BR;
import com.ixvera.musicpalace.R;

public class ActivityPublicWorkBindingImpl extends ActivityPublicWorkBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, holds one include: view_titlebar goes into slot 1, which is why the id
    // table starts at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_titlebar"},
        new int[] {1},
        new int[] {com.ixvera.musicpalace.R.layout.view_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_content, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
    sViewsWithIds.put(R.id.rv_photo, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPublicWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPublicWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the title bar is observed as field 0, the id that
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (EditText) bindings[2]
        , (RecyclerView) bindings[4]
        , (ViewTitlebarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the title bar's container, so a rebind the title bar requests is routed
    // up through this one.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the flag with no field behind it, and it alone marks a pending full rebind.
      // Assigning it drops any 0x1 left over.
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
    // Checked outside the lock because the title bar keeps its own flags. If either binding is
    // pending, the result is true.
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
    // Only a change to all of the title bar's fields sets bit 0x1. Any single field id is ignored
    // and returns false.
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
    // The title bar runs its own pending bindings after this binding's flags are cleared.
    executeBindingsOn(titleBar);
  }
  /* flag mapping
      flag 0 (0x1L): TitleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
