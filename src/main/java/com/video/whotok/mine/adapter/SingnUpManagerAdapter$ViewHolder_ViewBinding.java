/*
 * Wires the five row views of a SingnUpManagerAdapter.ViewHolder. The constructor finds each view
 * by id in the inflated row and stores it in the holder, and unbind sets those fields back to
 * null. The constructor runs on the UI thread once the row exists.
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

public class SingnUpManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingnUpManagerAdapter.ViewHolder target;

  @UiThread
  public SingnUpManagerAdapter$ViewHolder_ViewBinding(SingnUpManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the field's name in the message. The
    // layout must therefore keep all five ids with these widget types.
    target.ivMyPublishActive = Utils.findRequiredViewAsType(source, R.id.iv_my_publish_active, "field 'ivMyPublishActive'", ImageView.class);
    target.tvMyPublishActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_title, "field 'tvMyPublishActiveTitle'", TextView.class);
    target.tvMyPublishActiveDes = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_des, "field 'tvMyPublishActiveDes'", TextView.class);
    target.tvMyPublishActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_date, "field 'tvMyPublishActiveDate'", TextView.class);
    target.tvMyPublishActiveState = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_state, "field 'tvMyPublishActiveState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingnUpManagerAdapter.ViewHolder target = this.target;
    // A null target marks an earlier unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references any row view.
    target.ivMyPublishActive = null;
    target.tvMyPublishActiveTitle = null;
    target.tvMyPublishActiveDes = null;
    target.tvMyPublishActiveDate = null;
    target.tvMyPublishActiveState = null;
  }
}
