/*
 * Holds typed references to the activity_vocal_zone layout: a RecyclerView plus the nested
 * bindings of the included title bar and empty-state view. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityVocalZoneBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rlvVocalZone;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Only stores the views the subclass found; _localFieldCount goes to the base class, which
   * tracks that many observed fields.
   */
  protected ActivityVocalZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvVocalZone, ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvVocalZone = rlvVocalZone;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityVocalZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocalZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityVocalZoneBinding>inflateInternal(inflater, R.layout.activity_vocal_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocalZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocalZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned view is detached.
    return ViewDataBinding.<ActivityVocalZoneBinding>inflateInternal(inflater, R.layout.activity_vocal_zone, null, false, component);
  }

  public static ActivityVocalZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVocalZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, so view must come from activity_vocal_zone.
    return (ActivityVocalZoneBinding)bind(component, view, R.layout.activity_vocal_zone);
  }
}
