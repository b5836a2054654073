/*
 * Connects WeichatBindFragment to its layout. The constructor looks up each required view in
 * source and casts it into the fragment's field. For each clickable id it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps that view so unbind can
 * later remove the listener. unbind nulls the fragment's fields and listeners and may run once,
 * with the target reference serving as the marker.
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

public class WeichatBindFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private WeichatBindFragment target;

  /**
   * Kept only so unbind can detach the listener each of these views received.
   */
  private View etPhoneView;
  private View etCodeView;
  private View btnCodeView;
  private View btnRecommendView;
  private View checkboxView;
  private View regAgmentView;
  private View btnCommitView;
  private View rlMoreView;

  private View introductionView;

  @UiThread
  public WeichatBindFragment_ViewBinding(final WeichatBindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onViewClicked'");
    // castView checks that the view is an EditClearText before assigning it, failing with the
    // field description otherwise.
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditClearText.class);
    etPhoneView = view;
    // The debouncing listener filters repeated clicks, so quick taps on any of these views reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'onViewClicked'");
    target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditClearText.class);
    etCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that take no click are found and cast in one call and get no listener.
    target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'mLayoutCode'", RelativeLayout.class);
    target.mEtRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'mEtRecommend'", EditClearText.class);
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'mBtnRecommend' and method 'onViewClicked'");
    target.mBtnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'mBtnRecommend'", Button.class);
    btnRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'mCheckbox' and method 'onViewClicked'");
    target.mCheckbox = Utils.castView(view, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_agment, "field 'mRegAgment' and method 'onViewClicked'");
    target.mRegAgment = Utils.castView(view, R.id.reg_agment, "field 'mRegAgment'", TextView.class);
    regAgmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIssall = Utils.findRequiredViewAsType(source, R.id.issall, "field 'mIssall'", RelativeLayout.class);
    target.tvQh = Utils.findRequiredViewAsType(source, R.id.tv_qh, "field 'tvQh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.introduction, "field 'mIntroduction' and method 'onViewClicked'");
    target.mIntroduction = Utils.castView(view, R.id.introduction, "field 'mIntroduction'", ImageView.class);
    introductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_more has no field; only its listener is installed, and the view is kept so unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    WeichatBindFragment target = this.target;
    // A second call finds target null and throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the destroyed views; the fragment must not
    // read them afterwards.
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnCode = null;
    target.mLayoutCode = null;
    target.mEtRecommend = null;
    target.mBtnRecommend = null;
    target.mCheckbox = null;
    target.mRegAgment = null;
    target.mLlAgreement = null;
    target.mBtnCommit = null;
    target.mIssall = null;
    target.tvQh = null;
    target.mIntroduction = null;

    // Removing each listener stops later clicks from reaching the fragment through the debouncer.
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etCodeView.setOnClickListener(null);
    etCodeView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    regAgmentView.setOnClickListener(null);
    regAgmentView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    introductionView.setOnClickListener(null);
    introductionView = null;
  }
}
