/*
 * Connects each view field of OrderAdapter.ViewHolder to a view inside one inflated order row, and
 * later releases those references. The constructor looks up every field by its resource id under
 * the given root view and writes the result straight into the holder's package-private fields.
 * unbind reverses this by nulling the same fields, and it can succeed only once per instance.
 * ButterKnife.bind, called from the holder's constructor, finds and creates this class by its
 * name, so the class name and every field assigned here must stay in step with the fields declared
 * in ViewHolder.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps the object returned by ButterKnife.bind can
 * release the holder's views through it.
 */
public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until the first unbind, and a null value
   * is how a repeated unbind is detected.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    // Kept so unbind can clear exactly the same holder later.
    this.target = target;

    // Each lookup searches source for the id, casts the view to the given class, and throws with a
    // message naming the quoted field if the view is absent or of another type. Every id listed
    // here must therefore exist in the row layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_shouhou = Utils.findRequiredViewAsType(source, R.id.tv_shouhou, "field 'tv_shouhou'", TextView.class);
    target.tv_ds_shouhou = Utils.findRequiredViewAsType(source, R.id.tv_ds_shouhou, "field 'tv_ds_shouhou'", TextView.class);
    target.tv_fin_shouhou = Utils.findRequiredViewAsType(source, R.id.tv_fin_shouhou, "field 'tv_fin_shouhou'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'mTvShouhuo'", TextView.class);
    target.mTvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'mTvWuliu'", TextView.class);
    target.mRelDaishou = Utils.findRequiredViewAsType(source, R.id.rel_daishou, "field 'mRelDaishou'", RelativeLayout.class);
    target.mTvBuyAgain = Utils.findRequiredViewAsType(source, R.id.tv_buy_again, "field 'mTvBuyAgain'", TextView.class);
    target.mRelFinsh = Utils.findRequiredViewAsType(source, R.id.rel_finsh, "field 'mRelFinsh'", RelativeLayout.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mRelPay = Utils.findRequiredViewAsType(source, R.id.rel_pay, "field 'mRelPay'", RelativeLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mIvOneProduct = Utils.findRequiredViewAsType(source, R.id.iv_one_product, "field 'mIvOneProduct'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mJgTop = Utils.findRequiredViewAsType(source, R.id.jg_top, "field 'mJgTop'", TextView.class);
    target.mTvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
    // The class passed must match the layout element for that id: ll_one_product is read as a
    // RelativeLayout while ll_more_product is read as a LinearLayout, and swapping either makes
    // the cast fail.
    target.ll_one_product = Utils.findRequiredViewAsType(source, R.id.ll_one_product, "field 'll_one_product'", RelativeLayout.class);
    target.ll_more_product = Utils.findRequiredViewAsType(source, R.id.ll_more_product, "field 'll_more_product'", LinearLayout.class);
    target.iv_product_one = Utils.findRequiredViewAsType(source, R.id.iv_product_one, "field 'iv_product_one'", ImageView.class);
    target.iv_product_two = Utils.findRequiredViewAsType(source, R.id.iv_product_two, "field 'iv_product_two'", ImageView.class);
    target.rel_num = Utils.findRequiredViewAsType(source, R.id.rel_num, "field 'rel_num'", RelativeLayout.class);
    target.tv_qian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tv_qian'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_ytk = Utils.findRequiredViewAsType(source, R.id.tv_ytk, "field 'tv_ytk'", TextView.class);
    target.tv_mai_again = Utils.findRequiredViewAsType(source, R.id.tv_mai_again, "field 'tv_mai_again'", TextView.class);
    target.iv_dian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'iv_dian'", ImageView.class);
    target.lin_price = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'lin_price'", LinearLayout.class);
    target.lin_delete = Utils.findRequiredViewAsType(source, R.id.lin_delete, "field 'lin_delete'", LinearLayout.class);
    target.iv_qianggou_more = Utils.findRequiredViewAsType(source, R.id.iv_qianggou_more, "field 'iv_qianggou_more'", ImageView.class);
    target.iv_qianggou = Utils.findRequiredViewAsType(source, R.id.iv_qianggou, "field 'iv_qianggou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before the fields below are nulled, so a second
    // call finds null and throws instead of running again.
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views; any holder code
    // that reads these fields after unbind gets a NullPointerException.
    target.mTvTitle = null;
    target.tv_shouhou = null;
    target.tv_ds_shouhou = null;
    target.tv_fin_shouhou = null;
    target.mTvTypeName = null;
    target.mTvBuyCount = null;
    target.mTvMoney = null;
    target.mTvShouhuo = null;
    target.mTvWuliu = null;
    target.mRelDaishou = null;
    target.mTvBuyAgain = null;
    target.mRelFinsh = null;
    target.mTvPay = null;
    target.mTvCancel = null;
    target.mRelPay = null;
    target.mTvDelete = null;
    target.mIvOneProduct = null;
    target.mTvProductName = null;
    target.mTvCount = null;
    target.mJgTop = null;
    target.mTvProductDetail = null;
    target.ll_one_product = null;
    target.ll_more_product = null;
    target.iv_product_one = null;
    target.iv_product_two = null;
    target.rel_num = null;
    target.tv_qian = null;
    target.tv_num = null;
    target.tv_ytk = null;
    target.tv_mai_again = null;
    target.iv_dian = null;
    target.lin_price = null;
    target.lin_delete = null;
    target.iv_qianggou_more = null;
    target.iv_qianggou = null;
  }
}
