/*
 * Binds a SetPwdActivity to its layout: the constructor fills two EditText fields, two ImageView
 * fields and the LinearLayout issall, then gives each of four views a debounced click listener
 * that calls the activity's single onViewClicked(View). The four view references are kept so
 * unbind() can later detach those listeners and null every field; a binding can be unbound only
 * once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * Each of these four view references is kept only so unbind() can remove the listener set in the
   * constructor.
   */
  private View viewIvBack;

  private View viewChickEye;

  private View viewClickAgainEye;

  private View viewBtnCommit;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.imgEye = Utils.findRequiredViewAsType(source, R.id.img_eye, "field 'imgEye'", ImageView.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_again_pwd, "field 'etAgainPwd'", EditText.class);
    target.imgAgainEye = Utils.findRequiredViewAsType(source, R.id.img_again_eye, "field 'imgAgainEye'", ImageView.class);
    target.issall = Utils.findRequiredViewAsType(source, R.id.issall, "field 'issall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops further clicks that arrive before the main thread re-enables
    // it, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chick_eye, "method 'onViewClicked'");
    viewChickEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_again_eye, "method 'onViewClicked'");
    viewClickAgainEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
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
    SetPwdActivity target = this.target;
    // Makes a second unbind() fail here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.imgEye = null;
    target.etAgainPwd = null;
    target.imgAgainEye = null;
    target.issall = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewChickEye.setOnClickListener(null);
    viewChickEye = null;
    viewClickAgainEye.setOnClickListener(null);
    viewClickAgainEye = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
