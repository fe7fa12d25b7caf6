/*
 * Holds typed references to the views of the activity_upload_auth layout and provides the static
 * ways to get a binding for it. The inflate overloads create a new view tree, and bind wraps a
 * tree that already exists. Each path ends in ViewDataBinding, which returns a concrete subclass
 * whose constructor fills these final fields once. The fields then stay fixed for the life of the
 * binding.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_upload_auth: 10 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class ActivityUploadAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtExplain;

  @NonNull
  public final EditText edtNoVipPrice;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtVipPrice;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlNoVip;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Unlike the other fields, this is a child binding for the included title bar layout rather than
   * a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvType;

  /**
   * Only subclasses call this, passing views they have already looked up and cast.
   * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve for change
   * tracking.
   */
  protected ActivityUploadAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtExplain, EditText edtNoVipPrice, EditText edtTitle,
      EditText edtVipPrice, ImageView ivVideo, RelativeLayout rlNoVip, RelativeLayout rlVip,
      ViewTitlebarBinding titleBar, TextView tvPower, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtExplain = edtExplain;
    this.edtNoVipPrice = edtNoVipPrice;
    this.edtTitle = edtTitle;
    this.edtVipPrice = edtVipPrice;
    this.ivVideo = ivVideo;
    this.rlNoVip = rlNoVip;
    this.rlVip = rlVip;
    this.titleBar = titleBar;
    this.tvPower = tvPower;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityUploadAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up the process-wide default DataBindingComponent, which may be null, and hands it to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityUploadAuthBinding>inflateInternal(inflater, R.layout.activity_upload_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the overload it calls inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityUploadAuthBinding>inflateInternal(inflater, R.layout.activity_upload_auth, null, false, component);
  }

  public static ActivityUploadAuthBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_upload_auth. A view from another layout yields
    // a binding of another type, and the cast throws.
    return (ActivityUploadAuthBinding)bind(component, view, R.layout.activity_upload_auth);
  }
}
