/*
 * Connects SnatchPayActivity's fields to the views with matching ids. Clicks from the back image,
 * both payment radio buttons, the checkbox and the pay button all go to the activity's one
 * onViewClicked(View) handler. Every lookup happens in the constructor, which fails on any missing
 * or wrongly typed view. The five clickable views are kept in fields so unbind() can remove their
 * listeners after nulling every bound field, and a binding can be unbound only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SnatchPayActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), and that null state is how a repeat unbind() is detected.
   */
  private SnatchPayActivity target;

  private View viewIvBack;

  private View viewBtnWechatPay;

  private View viewBtnPay;

  private View viewCheckbox;

  private View viewBtnZfbPay;

  @UiThread
  public SnatchPayActivity_ViewBinding(SnatchPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnatchPayActivity_ViewBinding(final SnatchPayActivity target, View source) {
    this.target = target;

    View view;
    // Each view that needs both a field and a click listener is found once as a View, cast for the
    // field, and kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced so taps in quick succession produce one call; the tapped view is passed on so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvIncomeDetails = Utils.findRequiredViewAsType(source, R.id.tv_income_details, "field 'tvIncomeDetails'", TextView.class);
    target.etSnatchCount = Utils.findRequiredViewAsType(source, R.id.et_snatch_count, "field 'etSnatchCount'", EditText.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wechat_pay, "field 'btnWechatPay' and method 'onViewClicked'");
    target.btnWechatPay = Utils.castView(view, R.id.btn_wechat_pay, "field 'btnWechatPay'", RadioButton.class);
    viewBtnWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zfb_pay, "field 'btnZfbPay' and method 'onViewClicked'");
    target.btnZfbPay = Utils.castView(view, R.id.btn_zfb_pay, "field 'btnZfbPay'", RadioButton.class);
    viewBtnZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is wired to the same handler as the buttons, though that handler has no case
    // for its id.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgment = Utils.findRequiredViewAsType(source, R.id.tv_agment, "field 'tvAgment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_weChat, "field 'relativeLayout'", RelativeLayout.class);
    // underView is declared as a plain View, so it needs no type cast.
    target.underView = Utils.findRequiredView(source, R.id.under_view, "field 'underView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SnatchPayActivity target = this.target;
    // Throws on a second call instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.tvIncomeDetails = null;
    target.etSnatchCount = null;
    target.tvBuyCount = null;
    target.tvSinglePrice = null;
    target.tvPrice = null;
    target.btnWechatPay = null;
    target.btnZfbPay = null;
    target.checkbox = null;
    target.tvAgment = null;
    target.btnPay = null;
    target.relativeLayout = null;
    target.underView = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnWechatPay.setOnClickListener(null);
    viewBtnWechatPay = null;
    viewBtnZfbPay.setOnClickListener(null);
    viewBtnZfbPay = null;
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
