/*
 * Holds the view handles for the vocal-zone detail layout: a text input, a list and a refresh
 * layout, plus the included title bar and empty-state view. It also offers the static factories
 * that inflate or bind that layout. Each factory ends in the library call for this layout and
 * casts the result to this type. The final fields are filled once by the protected constructor,
 * from views the subclass has already found.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeVocalZoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  /**
   * The empty-state view is kept as its own included binding, like the title bar.
   */
  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * The subclass passes its local field count and the views in this exact order; two included
   * bindings are expected.
   */
  protected ActivityHomeVocalZoneDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputValue, RecyclerView rlvList,
      SmartRefreshLayout stfLayout, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputValue = edtInputValue;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityHomeVocalZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVocalZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the tree is returned
    // unattached.
    return (ActivityHomeVocalZoneDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vocal_zone_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeVocalZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeVocalZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and asks for no attach, so no parent layout parameters are applied.
    return (ActivityHomeVocalZoneDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_vocal_zone_detail, null, false, component);
  }

  public static ActivityHomeVocalZoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeVocalZoneDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new tree.
    return (ActivityHomeVocalZoneDetailBinding)bind(component, view, R.layout.activity_home_vocal_zone_detail);
  }
}
