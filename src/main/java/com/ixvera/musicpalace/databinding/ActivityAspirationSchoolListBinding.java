/*
 * Gives typed access to the views of the activity_aspiration_school_list layout: a search box with
 * a clear icon and a search button, a SmartRefreshLayout, a RecyclerView, two matching buttons,
 * and titles. Two fields are nested bindings for included layouts: the title bar with a back
 * control, and the empty-data view. The static inflate methods build the tree from that layout
 * through inflateInternal. bind wraps a view that already exists. Both return a concrete subclass
 * that fills every final field through the protected constructor. The short overloads forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: instances come only from inflate or bind, whose subclass sets each final field exactly
 * once.
 */
public abstract class ActivityAspirationSchoolListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeRelativeLayout llSearch;

  @NonNull
  public final RecyclerView rlvMusicList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Nested binding for the included title bar. Its views are reached through its own fields.
   */
  @NonNull
  public final ViewTitlebarTranspBackBinding titleBar;

  @NonNull
  public final ShapeTextView tvMatching1;

  @NonNull
  public final ShapeTextView tvMatching2;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding for the included empty-data layout, not a plain view. Its views are reached
   * through this field.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Views are stored in parameter order, so the subclass call must match this order. The two
   * nested bindings are passed in just like the views.
   */
  protected ActivityAspirationSchoolListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputValue, ImageView ivBtnClean, ImageView ivCollect,
      LinearLayout llBottom, ShapeRelativeLayout llSearch, RecyclerView rlvMusicList,
      SmartRefreshLayout stfLayout, ViewTitlebarTranspBackBinding titleBar,
      ShapeTextView tvMatching1, ShapeTextView tvMatching2, ShapeTextView tvSearch,
      TextView tvSubTitle, TextView tvTitle, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputValue = edtInputValue;
    this.ivBtnClean = ivBtnClean;
    this.ivCollect = ivCollect;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.rlvMusicList = rlvMusicList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvMatching1 = tvMatching1;
    this.tvMatching2 = tvMatching2;
    this.tvSearch = tvSearch;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityAspirationSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only supplies layout parameters and the new
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAspirationSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. inflateInternal inflates this layout
    // and returns its binding.
    return ViewDataBinding.<ActivityAspirationSchoolListBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAspirationSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the default component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAspirationSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityAspirationSchoolListBinding>inflateInternal(inflater, R.layout.activity_aspiration_school_list, null, false, component);
  }

  public static ActivityAspirationSchoolListBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAspirationSchoolListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout, so that the binding found for it can be cast to this
    // type.
    return (ActivityAspirationSchoolListBinding)bind(component, view, R.layout.activity_aspiration_school_list);
  }
}
