/*
 * Connects a BangDangZBListAdapter row holder to the five views in its row and releases them
 * again. The constructor finds each view by id inside source, casts it to the field's type and
 * stores it in the holder. unbind sets the same fields back to null. A second unbind throws
 * instead of silently clearing nothing.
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

public class BangDangZBListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private BangDangZBListAdapter.VideoHolder target;

  @UiThread
  public BangDangZBListAdapter$VideoHolder_ViewBinding(
      BangDangZBListAdapter.VideoHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the row layout passed as source must contain every one of these
    // ids or construction fails with an error naming the field.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvGoTo = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoTo'", TextView.class);
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'imgHeadIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDangZBListAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the null check above catches any later call to
    // unbind.
    this.target = null;

    target.tvRank = null;
    target.tvNickName = null;
    target.tvInfo = null;
    target.tvGoTo = null;
    target.imgHeadIcon = null;
  }
}
