/*
 * Binds a MoreViewHolder to the views of its inflated row. The constructor looks up fifteen views
 * by resource id inside the given source view and stores each one in the matching holder field.
 * unbind later sets those same fields back to null. The holder is kept in target between the two
 * calls, so unbind can reach it and can tell whether it has already run.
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
import com.video.whotok.shops.weiget.RoundImageView;

public class ManagerRefundOrderAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private ManagerRefundOrderAdapter.MoreViewHolder target;

  @UiThread
  public ManagerRefundOrderAdapter$MoreViewHolder_ViewBinding(
      ManagerRefundOrderAdapter.MoreViewHolder target, View source) {
    // The holder is stored before any lookup, so a lookup that throws leaves target already set.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is of another class. The quoted field description is used to name the field in that
    // message. Both image slots must be RoundImageView instances.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivMoiImg = Utils.findRequiredViewAsType(source, R.id.iv_moi_img, "field 'ivMoiImg'", RoundImageView.class);
    target.ivTwoImg = Utils.findRequiredViewAsType(source, R.id.iv_two_img, "field 'ivTwoImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.jgTop = Utils.findRequiredViewAsType(source, R.id.jg_top, "field 'jgTop'", TextView.class);
    target.tvQxdd = Utils.findRequiredViewAsType(source, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCkwl = Utils.findRequiredViewAsType(source, R.id.tv_ckwl, "field 'tvCkwl'", TextView.class);
    target.tvYzdd = Utils.findRequiredViewAsType(source, R.id.tv_yzdd, "field 'tvYzdd'", TextView.class);
    target.tvShxq = Utils.findRequiredViewAsType(source, R.id.tv_shxq, "field 'tvShxq'", TextView.class);
    target.tv_shzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tv_shzt'", TextView.class);
    target.lxmj = Utils.findRequiredViewAsType(source, R.id.lxmj, "field 'lxmj'", TextView.class);
    target.ivSy = Utils.findRequiredViewAsType(source, R.id.iv_sy, "field 'ivSy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRefundOrderAdapter.MoreViewHolder target = this.target;
    // Reading into a local and then checking it makes unbind a one-time call; a second call throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to these views.
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivMoiImg = null;
    target.ivTwoImg = null;
    target.tvTitle = null;
    target.jgTop = null;
    target.tvQxdd = null;
    target.del = null;
    target.tvPay = null;
    target.tvCkwl = null;
    target.tvYzdd = null;
    target.tvShxq = null;
    target.tv_shzt = null;
    target.lxmj = null;
    target.ivSy = null;
  }
}
