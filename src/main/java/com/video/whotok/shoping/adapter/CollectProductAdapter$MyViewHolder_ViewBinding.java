/*
 * Connects a CollectProductAdapter.MyViewHolder to five views of one inflated item, and later
 * clears them. Each view is looked up by id as a required view of a set type, so a missing or
 * mistyped view fails construction with the field name in the message. unbind nulls the stored
 * holder and the five fields. It works once; a second call throws IllegalStateException.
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

public class CollectProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CollectProductAdapter.MyViewHolder target;

  @UiThread
  public CollectProductAdapter$MyViewHolder_ViewBinding(CollectProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectProductAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvShopname = null;
    target.mTvCancel = null;
  }
}
