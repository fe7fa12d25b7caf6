/*
 * Looks up the views of a ShortVideoFragment layout by resource ID, stores them in the fragment's
 * fields, and undoes this in unbind. The constructor fills fourteen fields and attaches click
 * listeners to three of them. All three listeners forward to target.onViewClicked, which has to
 * tell them apart by the View it receives. The three clickable views are kept in private fields so
 * unbind can detach their listeners after it has cleared the fragment's references.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.musicpalace.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShortVideoFragment target;

  /**
   * Kept only so unbind can remove the click listener; ivUploadView and rlytBackView below serve
   * the same purpose for their views.
   */
  private View ivBtnCleanView;

  private View ivUploadView;

  private View rlytBackView;

  /**
   * Must run on the main thread. Each required lookup throws if the ID is absent from source, and
   * each typed lookup or cast throws if the view has a different class, so a layout mismatch fails
   * here rather than leaving a null field.
   */
  @UiThread
  public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // A clickable view is looked up once as a plain View and then cast to its field type, so the
    // same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_btn_clean, "field 'ivBtnClean' and method 'onViewClicked'");
    target.ivBtnClean = Utils.castView(view, R.id.iv_btn_clean, "field 'ivBtnClean'", ImageView.class);
    ivBtnCleanView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted back to the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", LinearLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.stfLayout = Utils.findRequiredViewAsType(source, R.id.stf_layout, "field 'stfLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    ivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View, so no type check is made for the status bar spacer.
    target.viewCustomStatusBar = Utils.findRequiredView(source, R.id.view_custom_status_bar, "field 'viewCustomStatusBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_back, "field 'rlytBack' and method 'onViewClicked'");
    target.rlytBack = Utils.castView(view, R.id.rlyt_back, "field 'rlytBack'", RelativeLayout.class);
    rlytBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.rlytTitleBar = Utils.findRequiredViewAsType(source, R.id.rlyt_title_bar, "field 'rlytTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it first makes a repeat call fail with IllegalStateException
    // instead of clearing everything twice.
    ShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.ivBtnClean = null;
    target.tvNoData = null;
    target.viewNoData = null;
    target.rlvList = null;
    target.stfLayout = null;
    target.ivUpload = null;
    target.viewCustomStatusBar = null;
    target.ivBack = null;
    target.rlytBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rightTitle = null;
    target.rlytTitleBar = null;

    // This works even though target.ivBtnClean is already null, because the clickable views are
    // still held in this object's own fields.
    ivBtnCleanView.setOnClickListener(null);
    ivBtnCleanView = null;
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    rlytBackView.setOnClickListener(null);
    rlytBackView = null;
  }
}
