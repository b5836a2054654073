/*
 * Looks up the five views of a collected-activity row, cover, name, status, description and time,
 * by id in the source view and stores them in CollectionActiveAdapter.HelpViewHolder. unbind later
 * sets those five holder fields back to null, and it throws if it is called a second time.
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

public class CollectionActiveAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private CollectionActiveAdapter.HelpViewHolder target;

  @UiThread
  public CollectionActiveAdapter$HelpViewHolder_ViewBinding(CollectionActiveAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife fails here if the row has no view with this id or the view has another class;
    // the quoted field name goes into that error.
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActiveAdapter.HelpViewHolder target = this.target;
    // A cleared binding has a null target, so the second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the holder no longer keeps references to the row's views.
    target.img_cover = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_describe = null;
    target.tv_time = null;
  }
}
