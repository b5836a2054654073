/*
 * Wires and releases the views of one AffirmOrderAdapter.ViewHolder row for ButterKnife. The
 * constructor finds each view in the row's inflated layout by resource id, checks its class and
 * stores it in the matching holder field. unbind later clears those same fields so the holder
 * stops pointing at the row's views. The constructor must run before any field is read, and unbind
 * may run only once per binding.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.MyRecycleView;

public class AffirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AffirmOrderAdapter.ViewHolder target;

  @UiThread
  public AffirmOrderAdapter$ViewHolder_ViewBinding(AffirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from source or the
    // view is of another class. A layout edit that drops or retypes one of these ids therefore
    // fails when the row is bound, not later as a null field.
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mRecycProduct = Utils.findRequiredViewAsType(source, R.id.recyc_product, "field 'mRecycProduct'", MyRecycleView.class);
    target.mTvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'mTvPeisong'", TextView.class);
    target.mRelPeisongMode = Utils.findRequiredViewAsType(source, R.id.rel_peisong_mode, "field 'mRelPeisongMode'", RelativeLayout.class);
    target.mPeisongTime = Utils.findRequiredViewAsType(source, R.id.peisong_time, "field 'mPeisongTime'", TextView.class);
    target.mTvPeisongTime = Utils.findRequiredViewAsType(source, R.id.tv_peisong_time, "field 'mTvPeisongTime'", TextView.class);
    target.mTihuoAddress = Utils.findRequiredViewAsType(source, R.id.tihuo_address, "field 'mTihuoAddress'", TextView.class);
    target.mIvWeizhi = Utils.findRequiredViewAsType(source, R.id.iv_weizhi, "field 'mIvWeizhi'", ImageView.class);
    target.mRelTihuo = Utils.findRequiredViewAsType(source, R.id.rel_tihuo, "field 'mRelTihuo'", RelativeLayout.class);
    target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'mTvYunfei'", TextView.class);
    target.mj_phone_num = Utils.findRequiredViewAsType(source, R.id.mj_phone_num, "field 'mj_phone_num'", TextView.class);
    target.mj_address_text = Utils.findRequiredViewAsType(source, R.id.mj_address_text, "field 'mj_address_text'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a repeated call throws
    // instead of quietly doing nothing.
    AffirmOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set. This list must be kept in step with the constructor
    // when a view is added or removed.
    target.mTvShopName = null;
    target.mRecycProduct = null;
    target.mTvPeisong = null;
    target.mRelPeisongMode = null;
    target.mPeisongTime = null;
    target.mTvPeisongTime = null;
    target.mTihuoAddress = null;
    target.mIvWeizhi = null;
    target.mRelTihuo = null;
    target.mEtBeizhu = null;
    target.mTvBuyCount = null;
    target.mTvMoney = null;
    target.mTvYunfei = null;
    target.mj_phone_num = null;
    target.mj_address_text = null;
    target.tv_kefu = null;
  }
}
