/*
 * Fills the five view fields of an actor-type row holder, among them the nested list and its
 * heading views, from the row view by resource id, and keeps the holder as target; unbind nulls
 * those fields and may run only once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class InviteActorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteActorAdapter.ViewHolder target;

  @UiThread
  public InviteActorAdapter$ViewHolder_ViewBinding(InviteActorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with the quoted field name in
    // its message.
    target.tvActorType = Utils.findRequiredViewAsType(source, R.id.tv_actor_type, "field 'tvActorType'", TextView.class);
    target.tvActorRecommend = Utils.findRequiredViewAsType(source, R.id.tv_actor_recommend, "field 'tvActorRecommend'", TextView.class);
    target.rlActorRecommend = Utils.findRequiredViewAsType(source, R.id.rl_actor_recommend, "field 'rlActorRecommend'", RelativeLayout.class);
    target.rvActorRecommend = Utils.findRequiredViewAsType(source, R.id.rv_actor_recommend, "field 'rvActorRecommend'", RecyclerView.class);
    target.rlAdapter = Utils.findRequiredViewAsType(source, R.id.rl_adapter, "field 'rlAdapter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check above and
    // throws.
    this.target = null;

    target.tvActorType = null;
    target.tvActorRecommend = null;
    target.rlActorRecommend = null;
    target.rvActorRecommend = null;
    target.rlAdapter = null;
  }
}
