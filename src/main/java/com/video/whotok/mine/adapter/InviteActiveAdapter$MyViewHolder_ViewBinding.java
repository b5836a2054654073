/*
 * Binds an InviteActiveAdapter.MyViewHolder to the six views of its row, four text views and two
 * image views. Each id is looked up in the source view and the result is stored in the holder, and
 * unbind later clears all six fields.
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

public class InviteActiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InviteActiveAdapter.MyViewHolder target;

  @UiThread
  public InviteActiveAdapter$MyViewHolder_ViewBinding(InviteActiveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Several field names differ from their ids, such as stateTv from active_state and activeIcon
    // from iv_active_icon. Each lookup throws, naming the field, if its view is absent or has
    // another type.
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.active_state, "field 'stateTv'", TextView.class);
    target.activeIcon = Utils.findRequiredViewAsType(source, R.id.iv_active_icon, "field 'activeIcon'", ImageView.class);
    target.activeName = Utils.findRequiredViewAsType(source, R.id.active_name, "field 'activeName'", TextView.class);
    target.activeDes = Utils.findRequiredViewAsType(source, R.id.active_des, "field 'activeDes'", TextView.class);
    target.activeTime = Utils.findRequiredViewAsType(source, R.id.active_time, "field 'activeTime'", TextView.class);
    target.active_check = Utils.findRequiredViewAsType(source, R.id.active_check, "field 'active_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActiveAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateTv = null;
    target.activeIcon = null;
    target.activeName = null;
    target.activeDes = null;
    target.activeTime = null;
    target.active_check = null;
  }
}
