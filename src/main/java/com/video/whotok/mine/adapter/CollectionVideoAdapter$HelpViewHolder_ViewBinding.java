/*
 * Binds the avatar, thumbnail, name, like count, comment count and description views of a
 * collected-video row to a HelpViewHolder, and nulls them on unbind. The constructor resolves each
 * view by id from the row's root; unbind first clears the target and then each field.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CollectionVideoAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards signals that the bindings were already cleared.
   */
  private CollectionVideoAdapter.HelpViewHolder target;

  @UiThread
  public CollectionVideoAdapter$HelpViewHolder_ViewBinding(CollectionVideoAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not an ImageView; 'img_head' is named
    // in the error.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_thumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tv_thumb'", TextView.class);
    target.tv_commend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tv_commend'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVideoAdapter.HelpViewHolder target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are released so the holder no longer refers to the row's views.
    target.img_head = null;
    target.img_video = null;
    target.tv_name = null;
    target.tv_thumb = null;
    target.tv_commend = null;
    target.tv_describe = null;
  }
}
