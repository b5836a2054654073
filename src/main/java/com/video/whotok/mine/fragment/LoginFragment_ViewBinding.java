/*
 * Connects LoginFragment's four view fields to views in its layout and sends clicks on five views
 * to onViewClicked through DebouncingOnClickListener, which suppresses rapid duplicate clicks.
 * Each clickable view is kept in its own field so that unbind can remove its listener. unbind then
 * clears the fragment's fields and these references.
 */
package com.video.whotok.mine.fragment;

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
import com.video.whotok.view.EditClearText;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * These five fields hold the clickable views so unbind can detach their listeners; the
   * constructor sets each one once.
   */
  private View view2131296628;

  private View view2131297474;

  private View view2131299233;

  private View view2131300385;

  private View view2131300756;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain each of these ids.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditClearText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // img_eye is both a bound field and a click target, so it is looked up once, cast for the
    // field and stored for its listener.
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onViewClicked'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(v);
      }
    });
    target.tvQh = Utils.findRequiredViewAsType(source, R.id.tv_qh, "field 'tvQh'", TextView.class);
    // tv_forget_pwd, btn_login, tv_register and rl_more are click targets only and get no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    view2131300385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131300756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    view2131299233 = view;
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
    LoginFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.imgEye = null;
    target.tvQh = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
    view2131300385.setOnClickListener(null);
    view2131300385 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131300756.setOnClickListener(null);
    view2131300756 = null;
    view2131299233.setOnClickListener(null);
    view2131299233 = null;
  }
}
