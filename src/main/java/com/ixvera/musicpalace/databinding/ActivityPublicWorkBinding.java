/*
 * Declares typed view fields for the activity_public_work layout (a submit Button, a content
 * EditText, a photo RecyclerView and an included title bar binding) and the static ways to get
 * one. Every inflate overload ends in inflateInternal with that layout id, and the overloads
 * without a component fill in DataBindingUtil's default. The bind overloads wrap a view already
 * inflated from that layout. A subclass fills the fields once in the constructor, and they are
 * final after that.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;

public abstract class ActivityPublicWorkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Held as a nested binding rather than a view because the title bar comes from an included
   * layout.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  protected ActivityPublicWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtContent, RecyclerView rvPhoto, ViewTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtContent = edtContent;
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPublicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the new view is added to root, and when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicWorkBinding>inflateInternal(inflater, R.layout.activity_public_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPublicWorkBinding>inflateInternal(inflater, R.layout.activity_public_work, null, false, component);
  }

  public static ActivityPublicWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under activity_public_work and casts it to this
    // type.
    return (ActivityPublicWorkBinding)bind(component, view, R.layout.activity_public_work);
  }
}
