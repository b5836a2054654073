/*
 * Sets MyViewHolder.image_pic to the ImageView with id img under the row view, and clears it again
 * on unbind. A second unbind throws, because the target has already been released.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ProductImageTwoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductImageTwoAdapter.MyViewHolder target;

  @UiThread
  public ProductImageTwoAdapter$MyViewHolder_ViewBinding(ProductImageTwoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.image_pic = Utils.findRequiredViewAsType(source, R.id.img, "field 'image_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductImageTwoAdapter.MyViewHolder target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_pic = null;
  }
}
