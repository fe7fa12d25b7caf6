/*
 * Gives typed, non-null access to the views of the QR scanning screen's layout: an included
 * transparent title bar, a prompt text and a ZXing scanner view. Every inflate and bind factory
 * ends in a ViewDataBinding helper called with R.layout.activity_new_qr_code. The concrete
 * subclass builds the instance and passes the views it found to the protected constructor, which
 * only stores them.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixvera.musicpalace.R;

public abstract class ActivityNewQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitlebarTranspBinding titleBar;

  @NonNull
  public final TextView tvProm;

  @NonNull
  public final ZXingView zxingview;

  /**
   * The subclass calls this after mapping the view tree; _localFieldCount tells the base class how
   * many observed objects it tracks by local field id.
   */
  protected ActivityNewQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitlebarTranspBinding titleBar, TextView tvProm, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvProm = tvProm;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default binding component. With attachToParent true the root is added to
    // parent; otherwise parent only supplies the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQrCodeBinding>inflateInternal(inflater, R.layout.activity_new_qr_code, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQrCodeBinding>inflateInternal(inflater, R.layout.activity_new_qr_code, null, false, component);
  }

  public static ActivityNewQrCodeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast assumes the library lookup for that
    // layout id yields this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewQrCodeBinding)bind(component, view, R.layout.activity_new_qr_code);
  }
}
