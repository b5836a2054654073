/*
 * Binds each view field of ShopAdapter.MyViewHolder to its widget in the shop row layout, and
 * clears those fields again. The constructor looks up every id under source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if an id is missing or its view has another type.
 * unbind sets the same thirteen fields to null. The holder stays in target between the two calls,
 * and unbind may run only once.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private ShopAdapter.MyViewHolder target;

  @UiThread
  public ShopAdapter$MyViewHolder_ViewBinding(ShopAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field's name as its description, so an error for a missing or
    // mistyped view says which field failed.
    target.mShopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'mShopIcon'", ImageView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", ImageView.class);
    target.shops_name = Utils.findRequiredViewAsType(source, R.id.shops_name, "field 'shops_name'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.cv_one = Utils.findRequiredViewAsType(source, R.id.cv_one, "field 'cv_one'", CardView.class);
    target.cv_two = Utils.findRequiredViewAsType(source, R.id.cv_two, "field 'cv_two'", CardView.class);
    target.cv_three = Utils.findRequiredViewAsType(source, R.id.cv_three, "field 'cv_three'", CardView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.shopsDes = Utils.findRequiredViewAsType(source, R.id.shops_des, "field 'shopsDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.MyViewHolder target = this.target;
    // A second unbind fails here instead of quietly nulling the fields of a holder that may since
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopIcon = null;
    target.mIvOne = null;
    target.mIvTwo = null;
    target.mIvThree = null;
    target.shops_name = null;
    target.ll_product = null;
    target.cv_one = null;
    target.cv_two = null;
    target.cv_three = null;
    target.address = null;
    target.distance = null;
    target.tv_cancel = null;
    target.shopsDes = null;
  }
}
