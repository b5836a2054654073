/*
 * Generated ButterKnife binding for OrderItemAdapter's thumbnail holder. The constructor finds the
 * product image in the row by id and stores it in the holder. unbind clears that field and drops
 * the holder.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OrderItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.MoreViewHolder target;

  @UiThread
  public OrderItemAdapter$MoreViewHolder_ViewBinding(OrderItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter.MoreViewHolder target = this.target;
    // The holder reference is cleared before the field, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
  }
}
