/*
 * Fills PayResultActivity's fields by id from the root view and routes clicks on tv_order and
 * tv_back to its onClick. The root is the window's decor view unless one is passed in. Views that
 * need a click listener are also kept in fields of this class. unbind nulls the activity fields,
 * detaches those listeners, and throws if it runs a second time.
 */
package com.video.whotok.shoping.activity;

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

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View tvOrderView;

  private View tvBackView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The decor view can only contain these ids after the activity's layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_order is both a field and a click target, so it is looked up once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_back follows the same pattern, and both listeners forward to the same onClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rel_fail must exist in the layout, because the activity's onCreate sets its visibility.
    target.rel_fail = Utils.findRequiredViewAsType(source, R.id.rel_fail, "field 'rel_fail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call throws at the check above instead of
    // touching the activity again.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivPay = null;
    target.tvPayState = null;
    target.tvContent = null;
    target.tvOrder = null;
    target.tvBack = null;
    target.rel_fail = null;

    // Only the two views that got listeners are detached; the other bound views are just nulled on
    // the activity.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
