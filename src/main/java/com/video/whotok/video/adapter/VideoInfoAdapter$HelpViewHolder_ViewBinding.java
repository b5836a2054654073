/*
 * Fills the six view fields of a VideoInfoAdapter.HelpViewHolder from its item view by id: the
 * CircleImageView avatar, name, content, time, thumb icon and thumb count. unbind clears them
 * again. Every lookup runs in the constructor, so a layout that lacks one of these ids, or holds a
 * view of another type there, fails as soon as the holder is created.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoInfoAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private VideoInfoAdapter.HelpViewHolder target;

  @UiThread
  public VideoInfoAdapter$HelpViewHolder_ViewBinding(VideoInfoAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'thumb'", ImageView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInfoAdapter.HelpViewHolder target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.content = null;
    target.tvTime = null;
    target.thumb = null;
    target.tvThumbNum = null;
  }
}
