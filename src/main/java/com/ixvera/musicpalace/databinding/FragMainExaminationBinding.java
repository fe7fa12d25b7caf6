/*
 * Declares typed handles for frag_main_examination: a Banner, four LinearLayouts, a RecyclerView,
 * a SmartRefreshLayout and a TextView with ids, plus titleBar, which is the binding of an included
 * view_titlebar layout. The static inflate and bind overloads either inflate this layout or bind
 * an existing tree, each going through ViewDataBinding with this layout id. The overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * references a subclass reads from its mapped array.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds R.layout.frag_main_examination: 8 views with ids and the included titleBar (view_titlebar),
 * all non-null.
 */
public abstract class FragMainExaminationBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llCore;

  @NonNull
  public final LinearLayout llExamScore;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final RecyclerView rlvKaoshiCenter;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * The child binding of the included view_titlebar layout, not a View. Its root is reached
   * through getRoot().
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvExamMore;

  /**
   * Parameters follow name order, not layout order, and the subclass must pass each view from its
   * matching slot.
   */
  protected FragMainExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llCore, LinearLayout llExamScore, LinearLayout llQuery,
      LinearLayout llTicket, RecyclerView rlvKaoshiCenter, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, TextView tvExamMore) {
    // Forwards the local field count, which sets how many observed fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llCore = llCore;
    this.llExamScore = llExamScore;
    this.llQuery = llQuery;
    this.llTicket = llTicket;
    this.rlvKaoshiCenter = rlvKaoshiCenter;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.tvExamMore = tvExamMore;
  }

  @NonNull
  public static FragMainExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, cast to this type.
    return ViewDataBinding.<FragMainExaminationBinding>inflateInternal(inflater, R.layout.frag_main_examination, root, attachToRoot, component);
  }

  @NonNull
  public static FragMainExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so globally set binding adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no container layout params.
    return ViewDataBinding.<FragMainExaminationBinding>inflateInternal(inflater, R.layout.frag_main_examination, null, false, component);
  }

  public static FragMainExaminationBinding bind(@NonNull View view) {
    // Expects the root of a frag_main_examination tree for the lookup by layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMainExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for the view under this layout id, then casts it.
    return (FragMainExaminationBinding)bind(component, view, R.layout.frag_main_examination);
  }
}
