/*
 * Links a BangDangJZListAdapter.VideoHolder to the views of one row. The constructor finds each
 * required view by id, checks its type and stores it in the holder field, and unbind clears those
 * fields again. unbind may run only once per binding, because it drops its target before nulling
 * the fields.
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

public class BangDangJZListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private BangDangJZListAdapter.VideoHolder target;

  @UiThread
  public BangDangJZListAdapter$VideoHolder_ViewBinding(BangDangJZListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvGoTo = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoTo'", TextView.class);
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'imgHeadIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDangJZListAdapter.VideoHolder target = this.target;
    // A second call to unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvNickName = null;
    target.tvInfo = null;
    target.tvGoTo = null;
    target.imgHeadIcon = null;
  }
}
