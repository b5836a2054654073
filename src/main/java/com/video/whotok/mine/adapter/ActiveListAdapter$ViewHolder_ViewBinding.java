/*
 * Fills the five view fields of an ActiveListAdapter.ViewHolder from an inflated row and later
 * clears them. ButterKnife.bind in the holder's constructor reaches this constructor, which finds
 * each view by id inside source and assigns it to the matching holder field. unbind may run only
 * once: it drops the holder reference first, so a second call throws.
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

public class ActiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private ActiveListAdapter.ViewHolder target;

  @UiThread
  public ActiveListAdapter$ViewHolder_ViewBinding(ActiveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the quoted field if the row layout lacks this
    // id or the view is not an ImageView, so removing an id from the layout fails at holder
    // creation.
    target.ivMyPublishActive = Utils.findRequiredViewAsType(source, R.id.iv_my_publish_active, "field 'ivMyPublishActive'", ImageView.class);
    target.tvMyPublishActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_title, "field 'tvMyPublishActiveTitle'", TextView.class);
    target.tvMyPublishActiveDes = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_des, "field 'tvMyPublishActiveDes'", TextView.class);
    target.tvMyPublishActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_date, "field 'tvMyPublishActiveDate'", TextView.class);
    target.tvMyPublishActiveState = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_state, "field 'tvMyPublishActiveState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop pointing at the row's views.
    target.ivMyPublishActive = null;
    target.tvMyPublishActiveTitle = null;
    target.tvMyPublishActiveDes = null;
    target.tvMyPublishActiveDate = null;
    target.tvMyPublishActiveState = null;
  }
}
