/*
 * Fills the nine view fields of an actor row holder from the row's view, finding each by resource
 * id and casting it to its widget type, and keeps that holder as its target. unbind later sets the
 * same nine fields to null and drops the target, so the constructor's lookups and unbind act as a
 * pair, used once per holder.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteActorAdapter$ActorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteActorAdapter.ActorAdapter.ViewHolder target;

  @UiThread
  public InviteActorAdapter$ActorAdapter$ViewHolder_ViewBinding(
      InviteActorAdapter.ActorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent from source or
    // the view is not of the given class, so the row layout must hold all nine ids.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArrivalRate1 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalRate1, "field 'tvArrivalRate1'", TextView.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.container1, "field 'container1'", LinearLayout.class);
    target.tvLookHomePage = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page, "field 'tvLookHomePage'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.tv_actor_type1, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.tv_actor_type2, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.tv_actor_type3, "field 'three'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActorAdapter.ActorAdapter.ViewHolder target = this.target;
    // Target is null after the first unbind, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvArrivalRate1 = null;
    target.container1 = null;
    target.tvLookHomePage = null;
    target.vip = null;
    target.one = null;
    target.two = null;
    target.three = null;
  }
}
