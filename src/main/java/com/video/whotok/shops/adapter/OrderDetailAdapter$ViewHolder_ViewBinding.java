/*
 * Looks up the five views of an order-detail row inside a source view and stores them into the
 * matching OrderDetailAdapter.ViewHolder fields, then nulls them in unbind. The constructor fills
 * the holder, and unbind can succeed only once for each binding.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.ViewHolder target;

  @UiThread
  public OrderDetailAdapter$ViewHolder_ViewBinding(OrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivItvImage = Utils.findRequiredViewAsType(source, R.id.iv_itv_image, "field 'ivItvImage'", ImageView.class);
    target.tvItvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_itv_shopTitle, "field 'tvItvShopTitle'", TextView.class);
    target.tvItvGuiGe = Utils.findRequiredViewAsType(source, R.id.tv_itv_guiGe, "field 'tvItvGuiGe'", TextView.class);
    target.tvItvPrice = Utils.findRequiredViewAsType(source, R.id.tv_itv_price, "field 'tvItvPrice'", TextView.class);
    target.tvItvNumber = Utils.findRequiredViewAsType(source, R.id.tv_itv_number, "field 'tvItvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivItvImage = null;
    target.tvItvShopTitle = null;
    target.tvItvGuiGe = null;
    target.tvItvPrice = null;
    target.tvItvNumber = null;
  }
}
