/*
 * Abstract binding for the activity_test_paper_other_detail layout. It exposes eight final
 * references: two EditTexts, a clear button image, a RecyclerView inside a SmartRefreshLayout
 * container, a RelativeLayout search row, and two nested bindings for an included title bar and an
 * included empty view. The static inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate, so all of them end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The constructor is only reached
 * from a concrete subclass that has already located the views.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTestPaperOtherDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytSearch;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The views arrive already found, so the fields are final and set only once. _localFieldCount is
   * the number of observed nested bindings; the subclass passes 2, for titleBar and viewEmpty.
   */
  protected ActivityTestPaperOtherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputValue, EditText edtSearch, ImageView ivBtnClean,
      RecyclerView rlvList, RelativeLayout rlytSearch, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputValue = edtInputValue;
    this.edtSearch = edtSearch;
    this.ivBtnClean = ivBtnClean;
    this.rlvList = rlvList;
    this.rlytSearch = rlytSearch;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityTestPaperOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view is returned unattached.
    return ViewDataBinding.<ActivityTestPaperOtherDetailBinding>inflateInternal(inflater, R.layout.activity_test_paper_other_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPaperOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a container, and no layout
    // parameters are generated for it.
    return ViewDataBinding.<ActivityTestPaperOtherDetailBinding>inflateInternal(inflater, R.layout.activity_test_paper_other_detail, null, false, component);
  }

  public static ActivityTestPaperOtherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPaperOtherDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id to
    // this type.
    return (ActivityTestPaperOtherDetailBinding)bind(component, view, R.layout.activity_test_paper_other_detail);
  }
}
