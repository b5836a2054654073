/*
 * Wires the two image views of a VerifiedEnAdapter row into its holder and releases them again.
 * The constructor looks up iv_icon and iv_close in the row view and stores them on the holder.
 * unbind detaches the holder and nulls both fields, so a second unbind call fails.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class VerifiedEnAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private VerifiedEnAdapter.HelpViewHolder target;

  @UiThread
  public VerifiedEnAdapter$HelpViewHolder_ViewBinding(VerifiedEnAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedEnAdapter.HelpViewHolder target = this.target;
    // Because target is set to null before the fields are cleared, a repeated unbind reaches this
    // check and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.iv_close = null;
  }
}
