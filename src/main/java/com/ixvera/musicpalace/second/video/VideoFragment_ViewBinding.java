/*
 * Binds the ten views of VideoFragment by resource ID when constructed and clears the same ten
 * fields in unbind. No listeners are attached, so the fragment reference is the only state this
 * object keeps.
 */
package com.ixvera.musicpalace.second.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.musicpalace.R;
import com.flyco.tablayout.CommonTabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // The status bar spacer is bound as a plain View and accepts any view class;
    // VideoFragment.initView later sets its height.
    target.viewCustomStatusBar = Utils.findRequiredView(source, R.id.view_custom_status_bar, "field 'viewCustomStatusBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlytBack = Utils.findRequiredViewAsType(source, R.id.rlyt_back, "field 'rlytBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.rlytTitleBar = Utils.findRequiredViewAsType(source, R.id.rlyt_title_bar, "field 'rlytTitleBar'", RelativeLayout.class);
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.vpYinYueQuan = Utils.findRequiredViewAsType(source, R.id.vp_yin_yue_quan, "field 'vpYinYueQuan'", ViewPager.class);
    target.tabYinYueQuan = Utils.findRequiredViewAsType(source, R.id.tab_yin_yue_quan, "field 'tabYinYueQuan'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields, so a repeat
    // call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCustomStatusBar = null;
    target.ivBack = null;
    target.rlytBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rightTitle = null;
    target.rlytTitleBar = null;
    target.llytTitle = null;
    target.vpYinYueQuan = null;
    target.tabYinYueQuan = null;
  }
}
