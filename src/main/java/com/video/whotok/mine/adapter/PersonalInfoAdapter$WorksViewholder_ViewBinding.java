/*
 * Fills every view field of the works row holder from the inflated row at construction and sets
 * them all back to null in unbind, so the holder keeps no view references after unbinding. The
 * constructor and unbind must list the same fields: a field filled here but left out of unbind
 * would keep pointing at its view. Construction is marked for the UI thread, and unbind may run
 * only once per binding.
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

public class PersonalInfoAdapter$WorksViewholder_ViewBinding implements Unbinder {
  private PersonalInfoAdapter.WorksViewholder target;

  @UiThread
  public PersonalInfoAdapter$WorksViewholder_ViewBinding(
      PersonalInfoAdapter.WorksViewholder target, View source) {
    this.target = target;

    // Each lookup names its holder field in the description string, so a missing or wrongly typed
    // view in the works layout reports which field failed. All nineteen lookups are required, so
    // the layout must contain every one of these ids.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tvDescription is looked up as the app's TagTextView, so the view with this id must be that
    // custom type and not a plain TextView.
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
    target.rlHaiAllView = Utils.findRequiredViewAsType(source, R.id.rl_hai_allView, "field 'rlHaiAllView'", RelativeLayout.class);
    target.rlIjk = Utils.findRequiredViewAsType(source, R.id.rl_ijk, "field 'rlIjk'", RelativeLayout.class);
    target.rlPauseState = Utils.findRequiredViewAsType(source, R.id.rl_pause_state, "field 'rlPauseState'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoAdapter.WorksViewholder target = this.target;
    // A null target means unbind has already run; this check makes a second call fail instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object itself is
    // still referenced.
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
    target.rlHaiAllView = null;
    target.rlIjk = null;
    target.rlPauseState = null;
  }
}
