/*
 * Generated ButterKnife binding for OrderMoreShopListAdapter's seller row holder. The constructor
 * looks up each of the eighteen annotated views in the inflated row by id and casts it to the
 * expected widget type. It then writes each view into the matching holder field. unbind later
 * nulls the same eighteen fields and drops the holder reference, so the constructor must run first
 * and unbind may run only once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OrderMoreShopListAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private OrderMoreShopListAdapter.MyInviteViewHolder target;

  @UiThread
  public OrderMoreShopListAdapter$MyInviteViewHolder_ViewBinding(
      OrderMoreShopListAdapter.MyInviteViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A row layout lacking one of these ids fails during binding
    // instead of leaving a null field, and the quoted text names the field in that failure.
    target.tv_ddbz = Utils.findRequiredViewAsType(source, R.id.tv_ddbz, "field 'tv_ddbz'", TextView.class);
    target.tv_psfs = Utils.findRequiredViewAsType(source, R.id.tv_psfs, "field 'tv_psfs'", TextView.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    target.tv_pssj = Utils.findRequiredViewAsType(source, R.id.tv_pssj, "field 'tv_pssj'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    // The nested goods list is bound as a plain RecyclerView. The adapter gives it a layout
    // manager and an adapter on every bind.
    target.order_product_recycler = Utils.findRequiredViewAsType(source, R.id.order_product_recycler, "field 'order_product_recycler'", RecyclerView.class);
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tvSf'", TextView.class);
    target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    target.dd_pro_sl = Utils.findRequiredViewAsType(source, R.id.dd_pro_sl, "field 'dd_pro_sl'", TextView.class);
    target.dd_pro_jg = Utils.findRequiredViewAsType(source, R.id.dd_pro_jg, "field 'dd_pro_jg'", TextView.class);
    target.dd_pro_yf = Utils.findRequiredViewAsType(source, R.id.dd_pro_yf, "field 'dd_pro_yf'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.mj_phone_num = Utils.findRequiredViewAsType(source, R.id.mj_phone_num, "field 'mj_phone_num'", TextView.class);
    target.mj_address_text = Utils.findRequiredViewAsType(source, R.id.mj_address_text, "field 'mj_address_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMoreShopListAdapter.MyInviteViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so calling unbind twice throws instead
    // of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references any of the row's widgets.
    target.tv_ddbz = null;
    target.tv_psfs = null;
    target.ll_5 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.tv_pssj = null;
    target.tv_shop_name = null;
    target.order_product_recycler = null;
    target.tvSf = null;
    target.tvDdzj = null;
    target.dd_pro_sl = null;
    target.dd_pro_jg = null;
    target.dd_pro_yf = null;
    target.location = null;
    target.tv_kefu = null;
    target.mj_phone_num = null;
    target.mj_address_text = null;
  }
}
