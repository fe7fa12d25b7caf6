// Stand-in for the data-binding mapper that the Android build generates for the TUIKit IM combine
// module (com.tecent.tui_im_combine_lib.DataBinderMapperImpl). The app's mappers name it in
// collectDependencies; none of its layouts is used here, so it maps none.
package com.tecent.tui_im_combine_lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
