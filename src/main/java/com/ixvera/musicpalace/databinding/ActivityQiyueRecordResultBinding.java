/*
 * Holds the views of the activity_qiyue_record_result layout as final fields. These are two
 * EditText inputs, two MyGridView lists, a LinearLayout, two ShapeLinearLayout containers, three
 * TextViews and an included title bar binding. The constructor only stores what a subclass passes,
 * in its parameter order. The static inflate and bind overloads create or find the binding for
 * that layout, and the overloads without a component fall back to DataBindingUtil's default.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.MyGridView;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityQiyueRecordResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputQiyue;

  @NonNull
  public final EditText edtInputTitle;

  @NonNull
  public final LinearLayout llytButton;

  @NonNull
  public final MyGridView mgvList;

  @NonNull
  public final MyGridView mgvQyFlList;

  @NonNull
  public final ShapeLinearLayout rlytSaveRecord;

  @NonNull
  public final ShapeLinearLayout rlytShare;

  @NonNull
  public final ViewTitlebarBinding titleBar;

  @NonNull
  public final TextView tvQiyue;

  @NonNull
  public final TextView tvSaveRecord;

  @NonNull
  public final TextView tvShare;

  /**
   * Eleven views follow _localFieldCount. A subclass must pass them in this order, because several
   * share a type and a swapped pair would still compile.
   */
  protected ActivityQiyueRecordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputQiyue, EditText edtInputTitle, LinearLayout llytButton,
      MyGridView mgvList, MyGridView mgvQyFlList, ShapeLinearLayout rlytSaveRecord,
      ShapeLinearLayout rlytShare, ViewTitlebarBinding titleBar, TextView tvQiyue,
      TextView tvSaveRecord, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputQiyue = edtInputQiyue;
    this.edtInputTitle = edtInputTitle;
    this.llytButton = llytButton;
    this.mgvList = mgvList;
    this.mgvQyFlList = mgvQyFlList;
    this.rlytSaveRecord = rlytSaveRecord;
    this.rlytShare = rlytShare;
    // titleBar is a binding for an included layout, reached through its own fields rather than as
    // a view.
    this.titleBar = titleBar;
    this.tvQiyue = tvQiyue;
    this.tvSaveRecord = tvSaveRecord;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityQiyueRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQiyueRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here, with the layout id fixed to activity_qiyue_record_result; component
    // may be null.
    return ViewDataBinding.<ActivityQiyueRecordResultBinding>inflateInternal(inflater, R.layout.activity_qiyue_record_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQiyueRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQiyueRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout params.
    return ViewDataBinding.<ActivityQiyueRecordResultBinding>inflateInternal(inflater, R.layout.activity_qiyue_record_result, null, false, component);
  }

  public static ActivityQiyueRecordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiyueRecordResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it.
    return (ActivityQiyueRecordResultBinding)bind(component, view, R.layout.activity_qiyue_record_result);
  }
}
