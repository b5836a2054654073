/*
 * Binds the eight view fields of ShopCartAdapter.MyViewHolder to the widgets of the cart item row,
 * and clears them again. The constructor finds each id under source with
 * Utils.findRequiredViewAsType, which fails on a missing or mistyped view. unbind sets the same
 * fields to null and may be called only once.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShopCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept from construction until unbind; null marks the bindings as already cleared.
   */
  private ShopCartAdapter.MyViewHolder target;

  @UiThread
  public ShopCartAdapter$MyViewHolder_ViewBinding(ShopCartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field, so a failed lookup reports which field's view could
    // not be found.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", TextView.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.tv_combo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tv_combo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.MyViewHolder target = this.target;
    // Calling unbind again throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.iv_cover = null;
    target.tv_name = null;
    target.tv_price = null;
    target.reduce = null;
    target.increase = null;
    target.goods_num = null;
    target.tv_combo = null;
  }
}
