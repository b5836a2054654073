/*
 * Wires the eight TextView fields of an OrdinaryOrderAdapter.SViewHolder to the views with
 * matching ids inside its item view, and releases them again. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails at once if an id is absent or the view is not a
 * TextView. The sell-out row layout must therefore contain all eight, including tv_total_price,
 * tv_purchase_count and tv_fangbi, which the purchase-row binding does not look up.
 */
package com.video.whotok.usdt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OrdinaryOrderAdapter$SViewHolder_ViewBinding implements Unbinder {
  private OrdinaryOrderAdapter.SViewHolder target;

  @UiThread
  public OrdinaryOrderAdapter$SViewHolder_ViewBinding(OrdinaryOrderAdapter.SViewHolder target,
      View source) {
    this.target = target;

    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_seller_id = Utils.findRequiredViewAsType(source, R.id.tv_seller_id, "field 'tv_seller_id'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_purchase_count = Utils.findRequiredViewAsType(source, R.id.tv_purchase_count, "field 'tv_purchase_count'", TextView.class);
    target.tv_fangbi = Utils.findRequiredViewAsType(source, R.id.tv_fangbi, "field 'tv_fangbi'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryOrderAdapter.SViewHolder target = this.target;
    // target is cleared before the fields, so unbind works once per binding; a second call finds
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_id = null;
    target.tv_seller_id = null;
    target.tv_order_time = null;
    target.tv_total_price = null;
    target.tv_purchase_count = null;
    target.tv_fangbi = null;
    target.tv_order_status = null;
    target.tv_count_down = null;
  }
}
