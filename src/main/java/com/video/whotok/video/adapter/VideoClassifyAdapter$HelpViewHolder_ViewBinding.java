/*
 * Fills the tvLabel text view and the img view of a VideoClassifyAdapter.HelpViewHolder from its
 * item view by id. The lookup fails when the holder is created if either id is missing or holds
 * another view type. unbind sets both fields back to null.
 */
package com.video.whotok.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class VideoClassifyAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private VideoClassifyAdapter.HelpViewHolder target;

  @UiThread
  public VideoClassifyAdapter$HelpViewHolder_ViewBinding(VideoClassifyAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoClassifyAdapter.HelpViewHolder target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.img = null;
  }
}
