/*
 * Gives typed access to the views of the activity_qrcode layout. Each view with an id gets one
 * final field, and titleBar holds the nested binding of an included title bar. Callers get an
 * instance from the static inflate methods, which build a new view tree from
 * R.layout.activity_qrcode, or from bind, which attaches to a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads that take one explicitly.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

/**
 * Only a subclass that walks the inflated tree can construct this class, because it is abstract.
 * The fields are final and set once, so each one refers to the same view for the life of the
 * binding.
 */
public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivKongjian;

  @NonNull
  public final ImageView ivMyQrcode;

  @NonNull
  public final ImageView ivPengyouquan;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llytMyQrcode;

  @NonNull
  public final LinearLayout llytSharePlatform;

  @NonNull
  public final RelativeLayout rlytKongjian;

  @NonNull
  public final RelativeLayout rlytPengyouquan;

  @NonNull
  public final RelativeLayout rlytQq;

  @NonNull
  public final RelativeLayout rlytShareQrcode;

  @NonNull
  public final RelativeLayout rlytWeixin;

  /**
   * This is a binding object rather than a plain view, because the title bar comes from an
   * included layout.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShare;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields with
   * it. Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserAvatar, ImageView ivKongjian, ImageView ivMyQrcode, ImageView ivPengyouquan,
      ImageView ivQq, ImageView ivQrcode, ImageView ivWeixin, LinearLayout llytMyQrcode,
      LinearLayout llytSharePlatform, RelativeLayout rlytKongjian, RelativeLayout rlytPengyouquan,
      RelativeLayout rlytQq, RelativeLayout rlytShareQrcode, RelativeLayout rlytWeixin,
      ViewTitlebarBinding titleBar, TextView tvContent, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserAvatar = civUserAvatar;
    this.ivKongjian = ivKongjian;
    this.ivMyQrcode = ivMyQrcode;
    this.ivPengyouquan = ivPengyouquan;
    this.ivQq = ivQq;
    this.ivQrcode = ivQrcode;
    this.ivWeixin = ivWeixin;
    this.llytMyQrcode = llytMyQrcode;
    this.llytSharePlatform = llytSharePlatform;
    this.rlytKongjian = rlytKongjian;
    this.rlytPengyouquan = rlytPengyouquan;
    this.rlytQq = rlytQq;
    this.rlytShareQrcode = rlytShareQrcode;
    this.rlytWeixin = rlytWeixin;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflated root is added to parent. If it is false, parent only
    // supplies the layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    // Looks up the binding for a view tree already inflated from activity_qrcode instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view must come from activity_qrcode.
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
