/*
 * Connects VerificationCodeDialog's fields and click handler to views under a given root. It looks
 * up the code input, captcha image and confirm view and assigns them to the dialog's fields.
 * Clicks on those views and on the "not clearly" and cancel views are routed to the dialog's
 * onClick through debouncing listeners. unbind reverses this and may run only once.
 */
package com.video.whotok.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class VerificationCodeDialog_ViewBinding implements Unbinder {
  private VerificationCodeDialog target;

  private View yzmIconView;

  private View notClearlyView;

  private View sureView;

  private View cancleView;

  @UiThread
  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeDialog_ViewBinding(final VerificationCodeDialog target, View source) {
    this.target = target;

    View view;
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // Throws if the id is absent from the layout, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.yzm_icon, "field 'yzmIcon' and method 'onClick'");
    target.yzmIcon = Utils.castView(view, R.id.yzm_icon, "field 'yzmIcon'", ImageView.class);
    yzmIconView = view;
    // The debouncing listener suppresses a rapid repeat tap, so one burst of taps does not start
    // several image requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No field is bound for this view; the reference is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.not_clearly, "method 'onClick'");
    notClearlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    VerificationCodeDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCode = null;
    target.yzmIcon = null;
    target.sure = null;

    // Clearing each listener drops the anonymous listeners' references to the dialog.
    yzmIconView.setOnClickListener(null);
    yzmIconView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    notClearlyView.setOnClickListener(null);
    notClearlyView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
