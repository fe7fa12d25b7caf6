/*
 * Declares typed handles for the notice home layout (a CommonTabLayout, the included title-bar
 * binding and a NoScrollViewPager) and static entry points that inflate frag_my_notice_home or
 * bind an existing view to it. Each inflate overload ends in inflateInternal with that layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.NoScrollViewPager;
import com.ixvera.musicpalace.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class FragMyNoticeHomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabYinYueQuan;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final NoScrollViewPager vpYinYueQuan;

  /**
   * Only subclasses call this constructor; each field is final and is set once from views the
   * subclass has already located.
   */
  protected FragMyNoticeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabYinYueQuan, ViewTitlebarBinding titleBar, NoScrollViewPager vpYinYueQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabYinYueQuan = tabYinYueQuan;
    this.titleBar = titleBar;
    this.vpYinYueQuan = vpYinYueQuan;
  }

  @NonNull
  public static FragMyNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragMyNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the inflated view comes back detached.
    return ViewDataBinding.<FragMyNoticeHomeBinding>inflateInternal(inflater, R.layout.frag_my_notice_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyNoticeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragMyNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragMyNoticeHomeBinding>inflateInternal(inflater, R.layout.frag_my_notice_home, null, false, component);
  }

  @NonNull
  public static FragMyNoticeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragMyNoticeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_my_notice_home inflation; the binding returned is cast to
    // this type.
    return (FragMyNoticeHomeBinding)bind(component, view, R.layout.frag_my_notice_home);
  }
}
