/*
 * Looks up each view of a BuyerAfterSaleAdapter row by resource id inside the row's root view and
 * stores it in the matching ViewHolder field. unbind later sets all those fields back to null. The
 * constructor must run before the holder's fields are read. unbind may be called only once per
 * binding.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BuyerAfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are being filled. It becomes null on unbind, which marks this
   * binding as cleared.
   */
  private BuyerAfterSaleAdapter.ViewHolder target;

  @UiThread
  public BuyerAfterSaleAdapter$ViewHolder_ViewBinding(BuyerAfterSaleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the row layout
    // or the view has the wrong class. The quoted field name only feeds that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.mIvProductOne = Utils.findRequiredViewAsType(source, R.id.iv_product_one, "field 'mIvProductOne'", ImageView.class);
    target.mIvProductTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_two, "field 'mIvProductTwo'", ImageView.class);
    target.mIvDian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'mIvDian'", ImageView.class);
    target.mTvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'mTvQian'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRelNum = Utils.findRequiredViewAsType(source, R.id.rel_num, "field 'mRelNum'", RelativeLayout.class);
    target.mLlMoreProduct = Utils.findRequiredViewAsType(source, R.id.ll_more_product, "field 'mLlMoreProduct'", LinearLayout.class);
    target.mIvOneProduct = Utils.findRequiredViewAsType(source, R.id.iv_one_product, "field 'mIvOneProduct'", ImageView.class);
    target.mCvOneProduct = Utils.findRequiredViewAsType(source, R.id.cv_one_product, "field 'mCvOneProduct'", CardView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
    target.mJgTop = Utils.findRequiredViewAsType(source, R.id.jg_top, "field 'mJgTop'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The class passed here must match the view type in buyer_after_sale_item. mRlJg is read as a
    // LinearLayout and mLlOneProduct as a RelativeLayout, so the class argument follows each
    // field's declared type.
    target.mRlJg = Utils.findRequiredViewAsType(source, R.id.rl_jg, "field 'mRlJg'", LinearLayout.class);
    target.mLlOneProduct = Utils.findRequiredViewAsType(source, R.id.ll_one_product, "field 'mLlOneProduct'", RelativeLayout.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.tv_sh_type = Utils.findRequiredViewAsType(source, R.id.tv_sh_type, "field 'tv_sh_type'", TextView.class);
    target.tv_sh_state = Utils.findRequiredViewAsType(source, R.id.tv_sh_state, "field 'tv_sh_state'", TextView.class);
    target.tv_sh_num = Utils.findRequiredViewAsType(source, R.id.tv_sh_num, "field 'tv_sh_num'", TextView.class);
    target.lin_price = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'lin_price'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerAfterSaleAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops pointing at the holder even
    // while the fields are being reset.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mTvTitle = null;
    target.mTvTypeName = null;
    target.mIvProductOne = null;
    target.mIvProductTwo = null;
    target.mIvDian = null;
    target.mTvQian = null;
    target.mTvNum = null;
    target.mRelNum = null;
    target.mLlMoreProduct = null;
    target.mIvOneProduct = null;
    target.mCvOneProduct = null;
    target.mTvProductName = null;
    target.mTvProductDetail = null;
    target.mJgTop = null;
    target.mTvCount = null;
    target.mRlJg = null;
    target.mLlOneProduct = null;
    target.mTvBuyCount = null;
    target.mTvMoney = null;
    target.mTvDetail = null;
    target.tv_sh_type = null;
    target.tv_sh_state = null;
    target.tv_sh_num = null;
    target.lin_price = null;
  }
}
