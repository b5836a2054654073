/*
 * Connects a BangDangZBJZListAdapter.VideoHolder to its row views. The constructor fetches six
 * required views by id, checks their types and stores them in the holder, and unbind sets those
 * fields back to null. After one unbind the binding has no target, so a repeated call fails
 * instead of clearing the fields twice.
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

public class BangDangZBJZListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private BangDangZBJZListAdapter.VideoHolder target;

  @UiThread
  public BangDangZBJZListAdapter$VideoHolder_ViewBinding(BangDangZBJZListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at once, with the field name in the
    // message.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvNickName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvGoTo = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoTo'", TextView.class);
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'imgHeadIcon'", ImageView.class);
    // tvGuiZu is later shown or hidden for each row by the adapter, depending on the item.
    target.tvGuiZu = Utils.findRequiredViewAsType(source, R.id.tv_gui, "field 'tvGuiZu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDangZBJZListAdapter.VideoHolder target = this.target;
    // Reached only on a second unbind.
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
