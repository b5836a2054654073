/*
 * Finds the thumbnail and close ImageViews of a picture row and assigns them to
 * StoreApplicationDpdbAdapter.HelpViewHolder's fields, clearing both on unbind, which throws if
 * called a second time.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class StoreApplicationDpdbAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private StoreApplicationDpdbAdapter.HelpViewHolder target;

  @UiThread
  public StoreApplicationDpdbAdapter$HelpViewHolder_ViewBinding(
      StoreApplicationDpdbAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, with the field name in the message.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreApplicationDpdbAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released.
    this.target = null;

    target.iv_icon = null;
    target.iv_close = null;
  }
}
