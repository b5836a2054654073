/*
 * Connects a MyChatAdapter.MyViewHolder to the seven views of its chat list row: avatar, name,
 * message, time and the TextViews tv_dui, tv_pay and tv_pwd. ButterKnife.bind in the holder's
 * constructor creates it. Its unbind() clears the same seven fields and refuses a second call.
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyChatAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyChatAdapter.MyViewHolder target;

  @UiThread
  public MyChatAdapter$MyViewHolder_ViewBinding(MyChatAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view's
    // class does not match, and iv_head must be a CircleImageView.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tv_dui'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat unbind() fails at the check above.
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_message = null;
    target.tv_time = null;
    target.tv_dui = null;
    target.tv_pay = null;
    target.tv_pwd = null;
  }
}
