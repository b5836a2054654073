/*
 * Fills the four view fields of a TopicParticipationAdapter.ViewHolder from its item view by id,
 * and clears them again on unbind. The constructor does every lookup at once. A layout that lacks
 * one of these ids, or holds a view of another type there, therefore fails when the holder is
 * built rather than at bind time.
 */
package com.video.whotok.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;

public class TopicParticipationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicParticipationAdapter.ViewHolder target;

  @UiThread
  public TopicParticipationAdapter$ViewHolder_ViewBinding(TopicParticipationAdapter.ViewHolder target,
      View source) {
    // Kept so unbind knows which holder to clear; a null here marks the bindings as already
    // cleared.
    this.target = target;

    target.rlTpiTopicAll = Utils.findRequiredViewAsType(source, R.id.rl_tpi_topicAll, "field 'rlTpiTopicAll'", RelativeLayout.class);
    target.rvTpiTopicItemPic = Utils.findRequiredViewAsType(source, R.id.rv_tpi_topicItemPic, "field 'rvTpiTopicItemPic'", RoundImageView.class);
    target.ivTpiZanPic = Utils.findRequiredViewAsType(source, R.id.iv_tpi_zanPic, "field 'ivTpiZanPic'", ImageView.class);
    target.tvTpiZanNum = Utils.findRequiredViewAsType(source, R.id.tv_tpi_zanNum, "field 'tvTpiZanNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicParticipationAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTpiTopicAll = null;
    target.rvTpiTopicItemPic = null;
    target.ivTpiZanPic = null;
    target.tvTpiZanNum = null;
  }
}
