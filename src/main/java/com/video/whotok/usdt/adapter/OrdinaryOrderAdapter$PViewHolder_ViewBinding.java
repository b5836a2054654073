/*
 * Wires the five TextView fields of an OrdinaryOrderAdapter.PViewHolder to the views with matching
 * ids inside its item view, and releases them again. The constructor fills every field through
 * Utils.findRequiredViewAsType, which fails at once if an id is absent or the view has another
 * type, so the item layout must contain all five. unbind nulls the same fields for the one target
 * it holds.
 */
package com.video.whotok.usdt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OrdinaryOrderAdapter$PViewHolder_ViewBinding implements Unbinder {
  private OrdinaryOrderAdapter.PViewHolder target;

  @UiThread
  public OrdinaryOrderAdapter$PViewHolder_ViewBinding(OrdinaryOrderAdapter.PViewHolder target,
      View source) {
    this.target = target;

    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_seller_id = Utils.findRequiredViewAsType(source, R.id.tv_seller_id, "field 'tv_seller_id'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryOrderAdapter.PViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_id = null;
    target.tv_order_status = null;
    target.tv_seller_id = null;
    target.tv_order_time = null;
    target.tv_count_down = null;
  }
}
