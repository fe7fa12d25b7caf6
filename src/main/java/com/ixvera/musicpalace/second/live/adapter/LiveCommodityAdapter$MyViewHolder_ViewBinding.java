/*
 * Wires a LiveCommodityAdapter.MyViewHolder to its row layout. The constructor finds six child
 * views by id in the inflated row and stores each one, checked against its expected type, in the
 * holder's fields. unbind clears those fields again. ButterKnife.bind in the holder's constructor
 * creates this object, so the lookups run once per holder.
 */
package com.ixvera.musicpalace.second.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;

public class LiveCommodityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LiveCommodityAdapter.MyViewHolder target;

  @UiThread
  public LiveCommodityAdapter$MyViewHolder_ViewBinding(LiveCommodityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the message names the field. A layout change that drops or retypes a view
    // therefore fails here, not later at setText.
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityIntro = Utils.findRequiredViewAsType(source, R.id.tv_commodity_intro, "field 'tvCommodityIntro'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'imgPhoto'", CircleImageView.class);
    target.llytItem = Utils.findRequiredViewAsType(source, R.id.llyt_item, "field 'llytItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommodityAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityName = null;
    target.tvCommodityIntro = null;
    target.tvCommodityPrice = null;
    target.tvDelete = null;
    target.imgPhoto = null;
    target.llytItem = null;
  }
}
