/*
 * Wires a SignUpAdapter.SignUpViewHolder to its row layout. The constructor finds seven child
 * views by id in the inflated row and stores them in the holder's fields. unbind clears those
 * fields and its own target reference. The holder's ButterKnife.bind call creates this binding
 * once per holder.
 */
package com.ixvera.musicpalace.second.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.musicpalace.R;

import pl.droidsonroids.gif.GifImageView;

public class SignUpAdapter$SignUpViewHolder_ViewBinding implements Unbinder {
  private SignUpAdapter.SignUpViewHolder target;

  @UiThread
  public SignUpAdapter$SignUpViewHolder_ViewBinding(SignUpAdapter.SignUpViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    // Looked up as a GifImageView, which is the type the holder declares for ivGif. If iv_gif is
    // any other view type in the row, construction throws here.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", GifImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpAdapter.SignUpViewHolder target = this.target;
    // Lets unbind clear the fields only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvTeacher = null;
    target.ivGif = null;
    target.ivImg = null;
  }
}
