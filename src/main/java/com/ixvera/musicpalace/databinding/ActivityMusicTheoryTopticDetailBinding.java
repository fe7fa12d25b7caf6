/*
 * Exposes the sixteen id-bearing views of the music theory topic detail layout as final fields and
 * provides static inflate and bind factories. The fields include two RecyclerViews, a ViewPager2,
 * six RelativeLayouts and five TextViews. The factories without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.activity_music_theory_toptic_detail to ViewDataBinding. A subclass looks up the views
 * and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.musicpalace.R;

/**
 * Binds R.layout.activity_music_theory_toptic_detail: 16 views with ids, all non-null.
 */
public abstract class ActivityMusicTheoryTopticDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlToLeft;

  @NonNull
  public final RelativeLayout rlToRight;

  @NonNull
  public final RecyclerView rlvAnswer;

  @NonNull
  public final RecyclerView rlvTab;

  @NonNull
  public final TextView stvAnswer;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Arguments come in alphabetical field order. Because six of them are RelativeLayouts and five
   * are TextViews, swapping two of the same type would still compile but would silently store the
   * wrong view.
   */
  protected ActivityMusicTheoryTopticDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollection, LinearLayout llCollection,
      RelativeLayout rlBack, RelativeLayout rlCollection, RelativeLayout rlLeft,
      RelativeLayout rlRight, RelativeLayout rlToLeft, RelativeLayout rlToRight,
      RecyclerView rlvAnswer, RecyclerView rlvTab, TextView stvAnswer, TextView tvPage,
      TextView tvRight, TextView tvSubmit, TextView tvTitle, ViewPager2 viewpager) {
    // The subclass in this document passes 0 here, since this layout has no includes to observe.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored unchanged. The fields are final, so a binding always refers to the views
    // of the one tree it was built from.
    this.ivCollection = ivCollection;
    this.llCollection = llCollection;
    this.rlBack = rlBack;
    this.rlCollection = rlCollection;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlToLeft = rlToLeft;
    this.rlToRight = rlToRight;
    this.rlvAnswer = rlvAnswer;
    this.rlvTab = rlvTab;
    this.stvAnswer = stvAnswer;
    this.tvPage = tvPage;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMusicTheoryTopticDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is false, root only
   * provides layout parameters for the inflated root view.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicTheoryTopticDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicTheoryTopticDetailBinding>inflateInternal(inflater, R.layout.activity_music_theory_toptic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by way of the overload below.
   */
  @NonNull
  public static ActivityMusicTheoryTopticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the root view has no container layout parameters until
   * it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicTheoryTopticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicTheoryTopticDetailBinding>inflateInternal(inflater, R.layout.activity_music_theory_toptic_detail, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated, using the default component.
   */
  public static ActivityMusicTheoryTopticDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.activity_music_theory_toptic_detail, because the lookup is
   * keyed by that layout id and the result is cast to this type.
   */
  @Deprecated
  public static ActivityMusicTheoryTopticDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicTheoryTopticDetailBinding)bind(component, view, R.layout.activity_music_theory_toptic_detail);
  }
}
