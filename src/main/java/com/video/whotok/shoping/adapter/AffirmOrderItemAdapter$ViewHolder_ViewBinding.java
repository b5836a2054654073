/*
 * Wires the product-row views of AffirmOrderItemAdapter.ViewHolder to their layout ids and later
 * clears them. The constructor looks up each of the seven views in the inflated row by id, casts
 * it to the expected widget type and stores it on the holder. After that, unbind may be called
 * only once, and it drops the holder's references.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AffirmOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AffirmOrderItemAdapter.ViewHolder target;

  @UiThread
  public AffirmOrderItemAdapter$ViewHolder_ViewBinding(AffirmOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view has a different type,
    // and the field name appears in the message.
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mYichu = Utils.findRequiredViewAsType(source, R.id.yichu, "field 'mYichu'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mKuaidi = Utils.findRequiredViewAsType(source, R.id.kuaidi, "field 'mKuaidi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffirmOrderItemAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.mTvProductName = null;
    target.mYichu = null;
    target.mTvCount = null;
    target.mTvProductDetail = null;
    target.mPrice = null;
    target.mKuaidi = null;
  }
}
