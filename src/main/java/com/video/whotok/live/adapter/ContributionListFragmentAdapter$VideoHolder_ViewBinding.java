/*
 * Connects a ContributionListFragmentAdapter row holder to the six views in its row. The
 * constructor looks up each view by id in source and stores it, cast to the field's type, in the
 * holder. unbind sets all six back to null, and it may run only once per binding.
 */
package com.video.whotok.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ContributionListFragmentAdapter$VideoHolder_ViewBinding implements Unbinder {
  private ContributionListFragmentAdapter.VideoHolder target;

  @UiThread
  public ContributionListFragmentAdapter$VideoHolder_ViewBinding(
      ContributionListFragmentAdapter.VideoHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvGoTo = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoTo'", TextView.class);
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'imgHeadIcon'", ImageView.class);
    // The tv_gui lookup is required like the others, so the contribution row layout must contain
    // that id too.
    target.tvGuiZu = Utils.findRequiredViewAsType(source, R.id.tv_gui, "field 'tvGuiZu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionListFragmentAdapter.VideoHolder target = this.target;
    // Because target is nulled before the fields, a repeated unbind fails here with
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvNickName = null;
    target.tvInfo = null;
    target.tvGoTo = null;
    target.imgHeadIcon = null;
    target.tvGuiZu = null;
  }
}
