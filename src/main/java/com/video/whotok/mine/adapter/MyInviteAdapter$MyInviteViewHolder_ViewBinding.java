/*
 * Finds an invite row's inner RecyclerView, two RelativeLayout sections, state text and state icon
 * in the given root view, and stores them on the holder. unbind nulls each one. Construction runs
 * once per holder, and unbind only once after it.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MyInviteAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private MyInviteAdapter.MyInviteViewHolder target;

  @UiThread
  public MyInviteAdapter$MyInviteViewHolder_ViewBinding(MyInviteAdapter.MyInviteViewHolder target, View source) {
    this.target = target;

    // Ids differ from field names here, e.g. rl_more fills moreRl and tv_state fills state.
    // Renaming an id therefore means changing both this lookup and the holder's annotation.
    target.expanderRecyclerView = Utils.findRequiredViewAsType(source, R.id.expander_recyclerView, "field 'expanderRecyclerView'", RecyclerView.class);
    target.moreRl = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'moreRl'", RelativeLayout.class);
    target.openRl = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'openRl'", RelativeLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'state'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'stateImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteAdapter.MyInviteViewHolder target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expanderRecyclerView = null;
    target.moreRl = null;
    target.openRl = null;
    target.state = null;
    target.stateImg = null;
  }
}
