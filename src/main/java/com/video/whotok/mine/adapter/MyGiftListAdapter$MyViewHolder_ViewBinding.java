/*
 * Binds the avatar, time, name and money views of a MyGiftListAdapter.MyViewHolder by resource id,
 * throwing if any is missing or of the wrong type. unbind sets them back to null.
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

public class MyGiftListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; calling unbind again then throws.
   */
  private MyGiftListAdapter.MyViewHolder target;

  @UiThread
  public MyGiftListAdapter$MyViewHolder_ViewBinding(MyGiftListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field names in the messages match the holder's fields, so a failed lookup names the
    // field it was filling.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_money = null;
  }
}
