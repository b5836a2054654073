/*
 * Binds the icon and close-button image views of an ApplyForAfterSaleAdapter.HelpViewHolder from
 * an apply_after_sale_item row. The constructor runs when the holder calls ButterKnife.bind, and
 * unbind clears both fields once; calling it again throws.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ApplyForAfterSaleAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, marking the binding as cleared.
   */
  private ApplyForAfterSaleAdapter.HelpViewHolder target;

  @UiThread
  public ApplyForAfterSaleAdapter$HelpViewHolder_ViewBinding(
      ApplyForAfterSaleAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or is not an ImageView.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForAfterSaleAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.iv_close = null;
  }
}
