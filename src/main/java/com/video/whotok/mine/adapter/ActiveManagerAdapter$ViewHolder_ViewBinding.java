/*
 * Fills the five view fields of an ActiveManagerAdapter.ViewHolder from an inflated row and clears
 * them on unbind. The ids match those of ActiveListAdapter's holder, since both adapters inflate
 * rv_adapter_my_publish_active. The constructor binds, and unbind undoes it once; a second unbind
 * throws because the target is already null.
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

public class ActiveManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ActiveManagerAdapter.ViewHolder target;

  @UiThread
  public ActiveManagerAdapter$ViewHolder_ViewBinding(ActiveManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or wrong view type in the row layout raises an error naming the quoted field,
    // so every id here must exist in rv_adapter_my_publish_active.
    target.ivMyPublishActive = Utils.findRequiredViewAsType(source, R.id.iv_my_publish_active, "field 'ivMyPublishActive'", ImageView.class);
    target.tvMyPublishActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_title, "field 'tvMyPublishActiveTitle'", TextView.class);
    target.tvMyPublishActiveDes = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_des, "field 'tvMyPublishActiveDes'", TextView.class);
    target.tvMyPublishActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_date, "field 'tvMyPublishActiveDate'", TextView.class);
    target.tvMyPublishActiveState = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_state, "field 'tvMyPublishActiveState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any later unbind.
    this.target = null;

    target.ivMyPublishActive = null;
    target.tvMyPublishActiveTitle = null;
    target.tvMyPublishActiveDes = null;
    target.tvMyPublishActiveDate = null;
    target.tvMyPublishActiveState = null;
  }
}
