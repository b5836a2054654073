/*
 * Assigns each bound view field of ExamineActorAdapter.ViewHolder from an inflated row by id and
 * type, and unbind nulls them all. The holder's ButterKnife.bind call creates this binding.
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

public class ExamineActorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamineActorAdapter.ViewHolder target;

  @UiThread
  public ExamineActorAdapter$ViewHolder_ViewBinding(ExamineActorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any lookup throws on an absent id or on a view of another class, so the row layout must
    // contain all ten ids.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArrivalRate = Utils.findRequiredViewAsType(source, R.id.tv_arrivalRate, "field 'tvArrivalRate'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvLookHomePage = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page, "field 'tvLookHomePage'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    // The three type labels map, in order, to the ids numbered 1 to 3; onBindViewHolder relies on
    // this order when it fills them from a split string.
    target.one = Utils.findRequiredViewAsType(source, R.id.tv_actor_type1, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.tv_actor_type2, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.tv_actor_type3, "field 'three'", TextView.class);
    target.tv_enter_for_time = Utils.findRequiredViewAsType(source, R.id.tv_enter_for_time, "field 'tv_enter_for_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineActorAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views from the holder.
    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvArrivalRate = null;
    target.container = null;
    target.tvLookHomePage = null;
    target.vip = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.tv_enter_for_time = null;
  }
}
