/*
 * Looks up the three views of a goods row in the given root view, stores them in the holder's
 * fields, and clears them again on unbind. The constructor must run once per holder before any
 * field is read, and unbind may follow only once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MyGoodsAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private MyGoodsAdapter.MyInviteViewHolder target;

  @UiThread
  public MyGoodsAdapter$MyInviteViewHolder_ViewBinding(MyGoodsAdapter.MyInviteViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a row layout
    // without img, title or money fails here at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsAdapter.MyInviteViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.money = null;
  }
}
