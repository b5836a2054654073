/*
 * Connects FiatShopInfoSellActivity's annotated view fields and click handler to its layout. The
 * constructor looks up each required view by id and assigns it into the activity. It also routes
 * the back and sell views to onViewClicked. unbind clears every field and listener and can run
 * only once; the one-argument constructor searches from the window's decor view.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FiatShopInfoSellActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private FiatShopInfoSellActivity target;

  /**
   * Both views are kept so that unbind can remove their click listeners.
   */
  private View backView;
  private View nowSellView;

  @UiThread
  public FiatShopInfoSellActivity_ViewBinding(FiatShopInfoSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiatShopInfoSellActivity_ViewBinding(final FiatShopInfoSellActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception raised when the id is missing or the view
    // has a different type.
    target.tvAusIPrice = Utils.findRequiredViewAsType(source, R.id.tv_ausI_price, "field 'tvAusIPrice'", TextView.class);
    target.tvAusINum = Utils.findRequiredViewAsType(source, R.id.tv_ausI_num, "field 'tvAusINum'", TextView.class);
    target.tvAusISellerNo = Utils.findRequiredViewAsType(source, R.id.tv_ausI_sellerNo, "field 'tvAusISellerNo'", TextView.class);
    target.tvAusIRemand = Utils.findRequiredViewAsType(source, R.id.tv_ausI_remand, "field 'tvAusIRemand'", TextView.class);
    target.tvAusIJeXz = Utils.findRequiredViewAsType(source, R.id.tv_ausI_jeXz, "field 'tvAusIJeXz'", TextView.class);
    target.etAusIInputNum = Utils.findRequiredViewAsType(source, R.id.et_ausI_inputNum, "field 'etAusIInputNum'", EditText.class);
    target.etAusITotalMoney = Utils.findRequiredViewAsType(source, R.id.et_ausI_totalMoney, "field 'etAusITotalMoney'", EditText.class);
    target.etAusIPsd = Utils.findRequiredViewAsType(source, R.id.et_ausI_psd, "field 'etAusIPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ausI_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener stops a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ausI_nowSell, "method 'onViewClicked'");
    nowSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiatShopInfoSellActivity target = this.target;
    // This guard makes unbind a one-time call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAusIPrice = null;
    target.tvAusINum = null;
    target.tvAusISellerNo = null;
    target.tvAusIRemand = null;
    target.tvAusIJeXz = null;
    target.etAusIInputNum = null;
    target.etAusITotalMoney = null;
    target.etAusIPsd = null;

    // Removing the listeners means the views no longer refer to the activity through this binding.
    backView.setOnClickListener(null);
    backView = null;
    nowSellView.setOnClickListener(null);
    nowSellView = null;
  }
}
