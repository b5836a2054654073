/*
 * Binds a one-product ViewHolder to the views of its inflated row. The constructor fills fifteen
 * holder fields by looking up resource ids under the source view, and unbind clears them again.
 * The holder is kept in target between those calls, and a cleared target is how a repeated unbind
 * is detected.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;

public class ManagerRefundOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null until unbind, which nulls it first.
   */
  private ManagerRefundOrderAdapter.ViewHolder target;

  @UiThread
  public ManagerRefundOrderAdapter$ViewHolder_ViewBinding(ManagerRefundOrderAdapter.ViewHolder target,
      View source) {
    // Stored before the lookups, so target is set even if a later lookup throws.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or names a view of
    // another type. The quoted text names the field in that message. ivMoiImg must be a
    // RoundImageView and llTitle a LinearLayout.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvMoiShouHouState = Utils.findRequiredViewAsType(source, R.id.tv_moi_shouHouState, "field 'tvMoiShouHouState'", TextView.class);
    target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
    target.lxmj = Utils.findRequiredViewAsType(source, R.id.lxmj, "field 'lxmj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRefundOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fields bound above are cleared here, so the holder no longer keeps any of the row's
    // views.
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivMoiImg = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvGuige = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.tvQxdd = null;
    target.del = null;
    target.tvPay = null;
    target.tvMoiShouHouState = null;
    target.tv_shzt = null;
    target.lxmj = null;
  }
}
