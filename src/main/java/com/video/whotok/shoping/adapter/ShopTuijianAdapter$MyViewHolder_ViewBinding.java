/*
 * Binds the cover image, card view and title of a recommended goods row to
 * ShopTuijianAdapter.MyViewHolder fields, looking each up by resource id in the source view.
 * unbind nulls the three fields and throws on any call after the first, because the target is
 * already gone.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShopTuijianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopTuijianAdapter.MyViewHolder target;

  @UiThread
  public ShopTuijianAdapter$MyViewHolder_ViewBinding(ShopTuijianAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    // The view with the cardView id has to be a support CardView, or the lookup throws naming
    // mCardView.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTuijianAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mCardView = null;
    target.mTvTitle = null;
  }
}
