/*
 * Finds the five views of a goods-list row, including the ding and zhiding text views, in the
 * given root view and stores them on the holder. unbind nulls all five. The constructor runs once
 * per holder, and unbind only once after it.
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

public class MyGoodslistAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private MyGoodslistAdapter.MyInviteViewHolder target;

  @UiThread
  public MyGoodslistAdapter$MyInviteViewHolder_ViewBinding(MyGoodslistAdapter.MyInviteViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // ding and zhiding are required like the others, so the row layout inflated by
    // MyGoodslistAdapter must contain both ids or this lookup throws.
    target.ding = Utils.findRequiredViewAsType(source, R.id.ding, "field 'ding'", TextView.class);
    target.zhiding = Utils.findRequiredViewAsType(source, R.id.zhiding, "field 'zhiding'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodslistAdapter.MyInviteViewHolder target = this.target;
    // Throws on a second call, because the first call cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.money = null;
    target.ding = null;
    target.zhiding = null;
  }
}
