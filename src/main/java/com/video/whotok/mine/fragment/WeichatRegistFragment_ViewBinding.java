/*
 * Binds views from the fragment's layout into the fields of WeichatRegistFragment and sends taps
 * on seven of them to its single onViewClicked method. The constructor looks up each id in the
 * source view, casts it and stores it on the target. It also keeps a private reference to every
 * clickable view so that unbind can later detach its listener. unbind may run only once; it clears
 * the target's fields and then the listeners, after which the fragment's view fields are null.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.EditClearText;

public class WeichatRegistFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private WeichatRegistFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; they are not exposed to
   * the target.
   */
  private View etPhoneView;
  private View etCodeView;
  private View btnCodeView;
  private View checkboxView;
  private View regAgmentView;
  private View btnCommitView;
  private View rlMoreView;

  @UiThread
  public WeichatRegistFragment_ViewBinding(final WeichatRegistFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent from the
    // layout, and castView throws likewise when the view is not of the given class, so the layout
    // and the fields must stay in step.
    target.mEtRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'mEtRecommend'", EditClearText.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onViewClicked'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditClearText.class);
    etPhoneView = view;
    // Every listener calls the same onViewClicked, so the target has to tell the views apart by
    // the View it receives; the debouncing base class drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'onViewClicked'");
    target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditClearText.class);
    etCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the cast in
    // one step.
    target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'mLayoutCode'", RelativeLayout.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditClearText.class);
    target.mLayoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'mLayoutPwd'", RelativeLayout.class);
    target.mEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_again_pwd, "field 'mEtPwdAgain'", EditClearText.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'mCheckbox' and method 'onViewClicked'");
    target.mCheckbox = Utils.castView(view, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_agment, "field 'mRegAgment' and method 'onViewClicked'");
    target.mRegAgment = Utils.castView(view, R.id.reg_agment, "field 'mRegAgment'", TextView.class);
    regAgmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'mIntroduction'", ImageView.class);
    target.tvQh = Utils.findRequiredViewAsType(source, R.id.tv_qh, "field 'tvQh'", TextView.class);
    // rl_more gets a listener but no target field, so rlMoreView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    rlMoreView = view;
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
    WeichatRegistFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later unbind fails fast even if
    // this one stops part-way.
    this.target = null;

    target.mEtRecommend = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnCode = null;
    target.mLayoutCode = null;
    target.mEtPwd = null;
    target.mLayoutPwd = null;
    target.mEtPwdAgain = null;
    target.mCheckbox = null;
    target.mRegAgment = null;
    target.mLlAgreement = null;
    target.mBtnCommit = null;
    target.mIntroduction = null;
    target.tvQh = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer keep the fragment reachable.
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etCodeView.setOnClickListener(null);
    etCodeView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    regAgmentView.setOnClickListener(null);
    regAgmentView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
  }
}
