/*
 * Wires the four views a LeftHongbaoHolder uses (time, head icon, nickname, img) from its inflated
 * row, and releases them in unbind(). ButterKnife.bind in the holder's constructor creates this
 * object, and unbind() may run only once.
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImAdapter$LeftHongbaoHolder_ViewBinding implements Unbinder {
  private ImAdapter.LeftHongbaoHolder target;

  @UiThread
  public ImAdapter$LeftHongbaoHolder_ViewBinding(ImAdapter.LeftHongbaoHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in quotes, if the id is missing
    // from the row layout or the view found there has another type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImAdapter.LeftHongbaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.headIcon = null;
    target.nickname = null;
    target.img = null;
  }
}
