/*
 * Connects each view field of a works row holder to its view in the inflated row layout, and later
 * releases those links. The constructor runs when the holder calls ButterKnife.bind. It looks up
 * each of the twenty ids under source, casts the result and assigns it to the matching holder
 * field. unbind reverses this by nulling the same fields. The expected order is one bind followed
 * by at most one unbind.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.TagTextView;

public class PersonalHomeInfoAdapter$WorksViewholder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private PersonalHomeInfoAdapter.WorksViewholder target;

  @UiThread
  public PersonalHomeInfoAdapter$WorksViewholder_ViewBinding(
      PersonalHomeInfoAdapter.WorksViewholder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view is not of the given class. A layout change that drops or retypes one of these views
    // therefore breaks binding when the row is created, not later when the view is used.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TagTextView.class);
    target.rlImgVideo = Utils.findRequiredViewAsType(source, R.id.rl_img_video, "field 'rlImgVideo'", RelativeLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.flHaiVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_hai_videoLayout, "field 'flHaiVideoLayout'", FrameLayout.class);
    target.ivHaiThumbImg = Utils.findRequiredViewAsType(source, R.id.iv_hai_thumbImg, "field 'ivHaiThumbImg'", ImageView.class);
    target.ivHaiVideoState = Utils.findRequiredViewAsType(source, R.id.iv_hai_videoState, "field 'ivHaiVideoState'", ImageView.class);
    target.llHaiDz = Utils.findRequiredViewAsType(source, R.id.ll_hai_dz, "field 'llHaiDz'", LinearLayout.class);
    target.ivDz = Utils.findRequiredViewAsType(source, R.id.iv_dz, "field 'ivDz'", ImageView.class);
    target.tvHaiDzNum = Utils.findRequiredViewAsType(source, R.id.tv_hai_dzNum, "field 'tvHaiDzNum'", TextView.class);
    target.llHaiPinLun = Utils.findRequiredViewAsType(source, R.id.ll_hai_pinLun, "field 'llHaiPinLun'", LinearLayout.class);
    target.tvHaiPlNum = Utils.findRequiredViewAsType(source, R.id.tv_hai_plNum, "field 'tvHaiPlNum'", TextView.class);
    target.llHaiShare = Utils.findRequiredViewAsType(source, R.id.ll_hai_share, "field 'llHaiShare'", LinearLayout.class);
    target.tvHaiShareNum = Utils.findRequiredViewAsType(source, R.id.tv_hai_shareNum, "field 'tvHaiShareNum'", TextView.class);
    target.llHaiMore = Utils.findRequiredViewAsType(source, R.id.ll_hai_more, "field 'llHaiMore'", LinearLayout.class);
    target.llHaiJuBao = Utils.findRequiredViewAsType(source, R.id.ll_hai_juBao, "field 'llHaiJuBao'", LinearLayout.class);
    target.rlHaiAllView = Utils.findRequiredViewAsType(source, R.id.rl_hai_allView, "field 'rlHaiAllView'", RelativeLayout.class);
    target.rlIjk = Utils.findRequiredViewAsType(source, R.id.rl_ijk, "field 'rlIjk'", RelativeLayout.class);
    target.rlPauseState = Utils.findRequiredViewAsType(source, R.id.rl_pause_state, "field 'rlPauseState'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomeInfoAdapter.WorksViewholder target = this.target;
    // The target is read and cleared before any field is nulled, so a repeated unbind throws
    // instead of quietly running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the holder outlive its views without keeping the row's view
    // tree reachable.
    target.tvYear = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.rlImgVideo = null;
    target.imgRecyclerView = null;
    target.flHaiVideoLayout = null;
    target.ivHaiThumbImg = null;
    target.ivHaiVideoState = null;
    target.llHaiDz = null;
    target.ivDz = null;
    target.tvHaiDzNum = null;
    target.llHaiPinLun = null;
    target.tvHaiPlNum = null;
    target.llHaiShare = null;
    target.tvHaiShareNum = null;
    target.llHaiMore = null;
    target.llHaiJuBao = null;
    target.rlHaiAllView = null;
    target.rlIjk = null;
    target.rlPauseState = null;
  }
}
