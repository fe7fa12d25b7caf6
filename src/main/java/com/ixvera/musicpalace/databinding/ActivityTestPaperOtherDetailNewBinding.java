/*
 * Abstract binding for the activity_test_paper_other_detail_new layout. It exposes twenty-four
 * final references to that layout's parts. Among them are three nested objects for included
 * layouts (layoutPop, titleBar and viewEmpty), a StandardGSYVideoPlayer, a RecyclerView, a
 * SmartRefreshLayout, and several hjq shape views. Static inflate overloads create the layout from
 * a LayoutInflater, and bind overloads attach to an existing view. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates, so every path uses the
 * same layout id. A concrete subclass locates the views and fills every field through the
 * protected constructor.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityTestPaperOtherDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputValue;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This class holds the player only as a reference; nothing here starts, pauses or releases it,
   * so that stays with whoever holds the binding.
   */
  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView ivBtnClean;

  @NonNull
  public final ImageView ivRevolve3;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as PopShowAnswerNew1Binding rather than as a view, so the views inside the included
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final PopShowAnswerNew1Binding layoutPop;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final ShapeRelativeLayout rlLlContainer3;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytSearch;

  @NonNull
  public final ShapeLinearLayout sllBottom;

  /**
   * The SmartRefreshLayout is stored like any other view; its refresh and load-more callbacks must
   * be set by the code that uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ShapeTextView stvKs;

  @NonNull
  public final ShapeTextView stvMs;

  @NonNull
  public final ShapeTextView stvZc;

  /**
   * titleBar and viewEmpty use the same nested binding types as the other test paper layouts, so
   * code written against one layout's title bar works on this one.
   */
  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvStandardToneSwitch;

  @NonNull
  public final ViewNoDataBinding viewEmpty;

  /**
   * Arguments arrive in alphabetical order of field name, not in layout order, and each is stored
   * once in a final field. _localFieldCount is the count of observed local fields that the
   * subclass chooses.
   */
  protected ActivityTestPaperOtherDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputValue, EditText edtSearch, FrameLayout frameLayout,
      StandardGSYVideoPlayer gsyVideoPlayer, ImageView ivBtnClean, ImageView ivRevolve3,
      ImageView ivSc, ImageView ivSwitch, LinearLayout layout, PopShowAnswerNew1Binding layoutPop,
      LinearLayout llSc, ShapeRelativeLayout rlLlContainer3, RelativeLayout rlSwitch,
      RecyclerView rlvList, RelativeLayout rlytSearch, ShapeLinearLayout sllBottom,
      SmartRefreshLayout stfLayout, ShapeTextView stvKs, ShapeTextView stvMs, ShapeTextView stvZc,
      ViewTitlebarBinding titleBar, TextView tvSc, TextView tvStandardToneSwitch,
      ViewNoDataBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputValue = edtInputValue;
    this.edtSearch = edtSearch;
    this.frameLayout = frameLayout;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivBtnClean = ivBtnClean;
    this.ivRevolve3 = ivRevolve3;
    this.ivSc = ivSc;
    this.ivSwitch = ivSwitch;
    this.layout = layout;
    this.layoutPop = layoutPop;
    this.llSc = llSc;
    this.rlLlContainer3 = rlLlContainer3;
    this.rlSwitch = rlSwitch;
    this.rlvList = rlvList;
    this.rlytSearch = rlytSearch;
    this.sllBottom = sllBottom;
    this.stfLayout = stfLayout;
    this.stvKs = stvKs;
    this.stvMs = stvMs;
    this.stvZc = stvZc;
    this.titleBar = titleBar;
    this.tvSc = tvSc;
    this.tvStandardToneSwitch = tvStandardToneSwitch;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityTestPaperOtherDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperOtherDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<ActivityTestPaperOtherDetailNewBinding>inflateInternal(inflater, R.layout.activity_test_paper_other_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPaperOtherDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPaperOtherDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a container itself.
    return ViewDataBinding.<ActivityTestPaperOtherDetailNewBinding>inflateInternal(inflater, R.layout.activity_test_paper_other_detail_new, null, false, component);
  }

  public static ActivityTestPaperOtherDetailNewBinding bind(@NonNull View view) {
    // Looks up a binding for an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPaperOtherDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityTestPaperOtherDetailNewBinding)bind(component, view, R.layout.activity_test_paper_other_detail_new);
  }
}
