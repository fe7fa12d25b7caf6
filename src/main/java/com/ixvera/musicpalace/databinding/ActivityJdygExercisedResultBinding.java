/*
 * Declares typed, final references to the nine views with ids in
 * R.layout.activity_jdyg_exercised_result, which has no included layouts, plus the static
 * factories that inflate or bind that layout. ViewDataBinding builds the concrete subclass and
 * passes the views to the protected constructor, which sets each field once. The inflate factories
 * create a new view tree, while bind attaches to a tree that already exists. The overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_jdyg_exercised_result: 9 views with ids, all non-null.
 */
public abstract class ActivityJdygExercisedResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  /**
   * One of three separate star image views, referenced one by one rather than as a collection.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Typed as ShapeTextView, so its own API is available without a cast.
   */
  @NonNull
  public final ShapeTextView stvComplete;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvText;

  /**
   * A separate view from tvText; the two names differ only by the suffix.
   */
  @NonNull
  public final TextView tvText1;

  /**
   * The generated subclass passes 0 for _localFieldCount, because there are no included bindings
   * to observe.
   */
  protected ActivityJdygExercisedResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGif, ImageView ivStar1, ImageView ivStar2,
      ImageView ivStar3, RecyclerView rlvContent, ShapeTextView stvComplete, TextView tvScore,
      TextView tvText, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.rlvContent = rlvContent;
    this.stvComplete = stvComplete;
    this.tvScore = tvScore;
    this.tvText = tvText;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ActivityJdygExercisedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJdygExercisedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_jdyg_exercised_result and returns the binding built for
    // it.
    return ViewDataBinding.<ActivityJdygExercisedResultBinding>inflateInternal(inflater, R.layout.activity_jdyg_exercised_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJdygExercisedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJdygExercisedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityJdygExercisedResultBinding>inflateInternal(inflater, R.layout.activity_jdyg_exercised_result, null, false, component);
  }

  public static ActivityJdygExercisedResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJdygExercisedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding stored on view if there is one; view must come from this layout.
    return (ActivityJdygExercisedResultBinding)bind(component, view, R.layout.activity_jdyg_exercised_result);
  }
}
