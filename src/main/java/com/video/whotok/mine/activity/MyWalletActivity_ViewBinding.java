/*
 * Binds MyWalletActivity's annotated fields to views under a root view and attaches a click
 * listener to each bound id, forwarding the tap to target.onClick. The one-argument constructor
 * uses the activity window's decor view as that root. Every view given a listener is also kept in
 * a private field, so unbind can detach it later. unbind nulls the target's fields and these
 * references, and a second call throws IllegalStateException.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Each private View field keeps one clicked view only so that unbind can remove its listener.
   */
  private View fireToBuycardView;

  private View btZhuanchuView;

  private View btUsdtMxView;

  private View tvUsdtCopyView;

  private View ivBackView;

  private View btQushoujiView;

  private View tvIncomeDetailsView;

  private View rlFirelistView;

  private View usdtZcView;

  private View usdtZrView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, and the description string is what its error message shows.
    target.tvHzhong = Utils.findRequiredViewAsType(source, R.id.tv_hzhong, "field 'tvHzhong'", TextView.class);
    target.rl_firedate = Utils.findRequiredViewAsType(source, R.id.rl_firedate, "field 'rl_firedate'", RelativeLayout.class);
    target.fire_date = Utils.findRequiredViewAsType(source, R.id.fire_date, "field 'fire_date'", TextView.class);
    target.tv_ewmid = Utils.findRequiredViewAsType(source, R.id.tv_ewmid, "field 'tv_ewmid'", TextView.class);
    // For a view that is both a field and a click source, the view is looked up once, then cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.fire_to_buycard, "field 'fire_to_buycard' and method 'onClick'");
    target.fire_to_buycard = Utils.castView(view, R.id.fire_to_buycard, "field 'fire_to_buycard'", ImageView.class);
    fireToBuycardView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zhuanchu, "field 'bt_zhuanchu' and method 'onClick'");
    target.bt_zhuanchu = Utils.castView(view, R.id.bt_zhuanchu, "field 'bt_zhuanchu'", TextView.class);
    btZhuanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usdt_copy, "field 'tv_usdt_copy' and method 'onClick'");
    target.tv_usdt_copy = Utils.castView(view, R.id.tv_usdt_copy, "field 'tv_usdt_copy'", TextView.class);
    tvUsdtCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_usdt_ewmid = Utils.findRequiredViewAsType(source, R.id.tv_usdt_ewmid, "field 'tv_usdt_ewmid'", TextView.class);
    target.tv_usdt_hzhong = Utils.findRequiredViewAsType(source, R.id.tv_usdt_hzhong, "field 'tv_usdt_hzhong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_usdt_mx, "field 'bt_usdt_mx' and method 'onClick'");
    target.bt_usdt_mx = Utils.castView(view, R.id.bt_usdt_mx, "field 'bt_usdt_mx'", TextView.class);
    btUsdtMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids bound only for clicks get no target field; only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qushouji, "method 'onClick'");
    btQushoujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_details, "method 'onClick'");
    tvIncomeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firelist, "method 'onClick'");
    rlFirelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usdt_zc, "method 'onClick'");
    usdtZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usdt_zr, "method 'onClick'");
    usdtZrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // The target reference doubles as the bound flag, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHzhong = null;
    target.rl_firedate = null;
    target.fire_date = null;
    target.tv_ewmid = null;
    target.fire_to_buycard = null;
    target.bt_zhuanchu = null;
    target.tv_usdt_copy = null;
    target.tv_usdt_ewmid = null;
    target.tv_usdt_hzhong = null;
    target.bt_usdt_mx = null;

    // Clearing each listener drops the anonymous class that captured target, so the views no
    // longer hold the activity.
    fireToBuycardView.setOnClickListener(null);
    fireToBuycardView = null;
    btZhuanchuView.setOnClickListener(null);
    btZhuanchuView = null;
    btUsdtMxView.setOnClickListener(null);
    btUsdtMxView = null;
    tvUsdtCopyView.setOnClickListener(null);
    tvUsdtCopyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btQushoujiView.setOnClickListener(null);
    btQushoujiView = null;
    tvIncomeDetailsView.setOnClickListener(null);
    tvIncomeDetailsView = null;
    rlFirelistView.setOnClickListener(null);
    rlFirelistView = null;
    usdtZcView.setOnClickListener(null);
    usdtZcView = null;
    usdtZrView.setOnClickListener(null);
    usdtZrView = null;
  }
}
