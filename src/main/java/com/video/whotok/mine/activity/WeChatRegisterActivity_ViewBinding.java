/*
 * Wires the registration screen's views into the activity's fields and sends clicks from eight of
 * them to the activity's single onViewClicked method. The constructor looks up each id in the
 * source view and casts it to the field's type; ButterKnife's findRequiredView throws if an id is
 * absent from the layout. Each clickable view is also kept in a private field so that unbind can
 * detach its listener. unbind nulls target first, so a second call throws instead of clearing
 * twice.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.EditClearText;

public class WeChatRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; it is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private WeChatRegisterActivity target;

  /**
   * These hold the clickable views only so unbind can remove their listeners; the activity's own
   * fields are nulled separately.
   */
  private View ivBackView;
  private View etPhoneView;
  private View etCodeView;
  private View btnCodeView;
  private View btnRecommendView;
  private View checkboxView;
  private View regAgmentView;
  private View btnCommitView;

  @UiThread
  public WeChatRegisterActivity_ViewBinding(WeChatRegisterActivity target) {
    // Binds against the whole window, so every id looked up below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatRegisterActivity_ViewBinding(final WeChatRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All eight listeners call the same onViewClicked, so the activity must tell them apart by
    // v.getId(); the debouncing base class drops a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditClearText.class);
    etPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onViewClicked'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditClearText.class);
    etCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no click listener, so it has no entry among the views unbind
    // detaches.
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditClearText.class);
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onViewClicked'");
    target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", Button.class);
    btnRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_agment, "field 'regAgment' and method 'onViewClicked'");
    target.regAgment = Utils.castView(view, R.id.reg_agment, "field 'regAgment'", TextView.class);
    regAgmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only binding like etRecommend; nothing to detach later.
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding, field-only. If any lookup above throws, the constructor stops partway and
    // later fields stay unset.
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatRegisterActivity target = this.target;
    // Fails loudly on a second unbind rather than repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;
    target.etRecommend = null;
    target.btnRecommend = null;
    target.checkbox = null;
    target.regAgment = null;
    target.llAgreement = null;
    target.btnCommit = null;
    target.introduction = null;

    // These view fields are non-null only if the constructor completed, which unbind relies on
    // here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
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
  }
}
