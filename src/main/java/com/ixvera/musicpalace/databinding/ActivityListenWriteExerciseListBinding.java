/*
 * Holds typed references to the views of activity_listen_write_exercise_list and provides static
 * ways to get an instance. The views are two RecyclerViews, a SmartRefreshLayout, a LinearLayout
 * and two RelativeLayouts. It also holds the bindings of two included layouts, titleBar and
 * viewEmpty. Static inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and
 * bind overloads attach to a tree that was already inflated. All eight fields are final and
 * assigned once in the protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityListenWriteExerciseListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomTk;

  @NonNull
  public final RelativeLayout rlCtj;

  @NonNull
  public final RelativeLayout rlWdsc;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * A list separate from rlvList; nothing in this class links the two.
   */
  @NonNull
  public final RecyclerView rlvListFj;

  /**
   * The refresh container; this class registers no refresh or load listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * titleBar and viewEmpty are bindings of included layouts, not Views, so their views are reached
   * through them.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * _localFieldCount sets how many observed fields the base class allocates listener slots for.
   */
  protected ActivityListenWriteExerciseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomTk, RelativeLayout rlCtj, RelativeLayout rlWdsc,
      RecyclerView rlvList, RecyclerView rlvListFj, SmartRefreshLayout stfLayout,
      ViewTitlebarBinding titleBar, ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomTk = llBottomTk;
    this.rlCtj = rlCtj;
    this.rlWdsc = rlWdsc;
    this.rlvList = rlvList;
    this.rlvListFj = rlvListFj;
    this.stfLayout = stfLayout;
    this.titleBar = titleBar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityListenWriteExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenWriteExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListenWriteExerciseListBinding>inflateInternal(inflater, R.layout.activity_listen_write_exercise_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListenWriteExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes apply only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenWriteExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListenWriteExerciseListBinding>inflateInternal(inflater, R.layout.activity_listen_write_exercise_list, null, false, component);
  }

  @NonNull
  public static ActivityListenWriteExerciseListBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_list_write_exercise_list tree for the cast
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenWriteExerciseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated form lets a caller pass its own component instead of the default.
    return (ActivityListenWriteExerciseListBinding)bind(component, view, R.layout.activity_listen_write_exercise_list);
  }
}
