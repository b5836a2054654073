package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CollectionMsgAdapter$ViewHolderVideo_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards means the bindings are already cleared.
   */
  private CollectionMsgAdapter.ViewHolderVideo target;

  @UiThread
  public CollectionMsgAdapter$ViewHolderVideo_ViewBinding(CollectionMsgAdapter.ViewHolderVideo target,
      View source) {
    this.target = target;

    // Fails if the view with this id is missing or is not a TextView, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionMsgAdapter.ViewHolderVideo target = this.target;
    // Calling unbind twice throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgVideo = null;
    target.imgPlay = null;
    target.tvTime = null;
  }
}
