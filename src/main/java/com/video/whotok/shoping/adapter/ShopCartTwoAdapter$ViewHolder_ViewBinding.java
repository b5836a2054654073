/*
 * Binds the four views of a seller group row to ShopCartTwoAdapter.ViewHolder fields and clears
 * them again. The constructor looks each one up by resource id in the source view and casts it,
 * and unbind nulls the same fields, throwing if called again after the target has been cleared.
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
import com.video.whotok.view.MyRecycleView;

public class ShopCartTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartTwoAdapter.ViewHolder target;

  @UiThread
  public ShopCartTwoAdapter$ViewHolder_ViewBinding(ShopCartTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mJinru = Utils.findRequiredViewAsType(source, R.id.jinru, "field 'mJinru'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // The nested goods list has to be a MyRecycleView in the layout, or this lookup throws naming
    // mRecyItemCart.
    target.mRecyItemCart = Utils.findRequiredViewAsType(source, R.id.recy_item_cart, "field 'mRecyItemCart'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartTwoAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mJinru = null;
    target.checkBox = null;
    target.mRecyItemCart = null;
  }
}
