/*
 * Holds the typed handles for the frag_main_yinyuequan layout, which are a CommonTabLayout, a
 * ViewPager and the included title bar binding. It also holds the static factories that create or
 * attach them. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component inflate
 * R.layout.frag_main_yinyuequan through inflateInternal. bind wraps a view that is already
 * inflated.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.frag_main_yinyuequan: 2 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class FragMainYinyuequanBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabYinYueQuan;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewPager vpYinYueQuan;

  /**
   * _localFieldCount is the number of observed children the subclass registers. The three final
   * handles must be supplied here.
   */
  protected FragMainYinyuequanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabYinYueQuan, ViewTitlebarBinding titleBar, ViewPager vpYinYueQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabYinYueQuan = tabYinYueQuan;
    this.titleBar = titleBar;
    this.vpYinYueQuan = vpYinYueQuan;
  }

  @NonNull
  public static FragMainYinyuequanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainYinyuequanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true, the inflated view also becomes its
    // child.
    return ViewDataBinding.<FragMainYinyuequanBinding>inflateInternal(inflater, R.layout.frag_main_yinyuequan, root, attachToRoot, component);
  }

  @NonNull
  public static FragMainYinyuequanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainYinyuequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned view.
    return ViewDataBinding.<FragMainYinyuequanBinding>inflateInternal(inflater, R.layout.frag_main_yinyuequan, null, false, component);
  }

  public static FragMainYinyuequanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMainYinyuequanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_main_yinyuequan layout. The general bind result is cast to
    // this type.
    return (FragMainYinyuequanBinding)bind(component, view, R.layout.frag_main_yinyuequan);
  }
}
