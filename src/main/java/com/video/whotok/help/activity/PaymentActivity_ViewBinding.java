/*
 * Connects PaymentActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view, casts it, assigns it to the activity, and routes clicks
 * on back, the two payment rows, the payment button and the protocol text to onViewClicked. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.video.whotok.help.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PaymentActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewPayment;

  private View viewWeichatPayment;

  private View viewAlipayPayment;

  private View viewProtocol;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'titleName'", TextView.class);
    target.weiChatImg = Utils.findRequiredViewAsType(source, R.id.iv_wei_chat, "field 'weiChatImg'", ImageView.class);
    target.aliPayImg = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'aliPayImg'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'money'", TextView.class);
    // tv_payment and tv_protocol serve both as a field and as a click source, so a single lookup
    // is cast into the field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'paymentMoney' and method 'onViewClicked'");
    target.paymentMoney = Utils.castView(view, R.id.tv_payment, "field 'paymentMoney'", TextView.class);
    viewPayment = view;
    // Debouncing listeners drop a click that arrives while the previous one is still being
    // handled, which limits accidental double taps on the payment button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onViewClicked'");
    target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ordermunber = Utils.findRequiredViewAsType(source, R.id.ordermunber, "field 'ordermunber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weichat_payment, "method 'onViewClicked'");
    viewWeichatPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay_payment, "method 'onViewClicked'");
    viewAlipayPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.weiChatImg = null;
    target.aliPayImg = null;
    target.money = null;
    target.paymentMoney = null;
    target.tv_order_number = null;
    target.cb_select = null;
    target.tv_protocol = null;
    target.ordermunber = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWeichatPayment.setOnClickListener(null);
    viewWeichatPayment = null;
    viewAlipayPayment.setOnClickListener(null);
    viewAlipayPayment = null;
  }
}
