/*
 * Binds DependingBusinessActivity's layout for ButterKnife. Two text views are plain fields, three
 * views are both fields and click targets, and two more are click targets only. Every click
 * listener forwards to target.onViewClicked, and unbind clears the fields and listeners and may be
 * called only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class DependingBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null value to reject a repeat
   * call.
   */
  private DependingBusinessActivity target;

  /**
   * These views are kept so unbind can detach their listeners, including iv_adb_back and
   * tv_adb_helpKt, which have no field on the activity.
   */
  private View ivAdbChooseImgView;

  private View tvAdbXieYiView;

  private View tvAdbNowPayView;

  private View ivAdbBackView;

  private View tvAdbHelpKtView;

  @UiThread
  public DependingBusinessActivity_ViewBinding(DependingBusinessActivity target) {
    // Looks views up from the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DependingBusinessActivity_ViewBinding(final DependingBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // These lookups are required: a missing id or a wrong view type stops binding with an error
    // that names the field.
    target.tvAdbIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_adb_introduction, "field 'tvAdbIntroduction'", TextView.class);
    target.tvAdbKaiTongMoeny = Utils.findRequiredViewAsType(source, R.id.tv_adb_kaiTongMoeny, "field 'tvAdbKaiTongMoeny'", TextView.class);
    // The lookup, the cast and the listener all apply to one view, so the activity field and the
    // click target are the same object.
    view = Utils.findRequiredView(source, R.id.iv_adb_chooseImg, "field 'ivAdbChooseImg' and method 'onViewClicked'");
    target.ivAdbChooseImg = Utils.castView(view, R.id.iv_adb_chooseImg, "field 'ivAdbChooseImg'", ImageView.class);
    ivAdbChooseImgView = view;
    // Debounced, so a fast second tap that arrives before the first is handled does not reach
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adb_xieYi, "field 'tvAdbXieYi' and method 'onViewClicked'");
    target.tvAdbXieYi = Utils.castView(view, R.id.tv_adb_xieYi, "field 'tvAdbXieYi'", TextView.class);
    tvAdbXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adb_nowPay, "field 'tvAdbNowPay' and method 'onViewClicked'");
    target.tvAdbNowPay = Utils.castView(view, R.id.tv_adb_nowPay, "field 'tvAdbNowPay'", TextView.class);
    tvAdbNowPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A click-only binding: the view is stored in ivAdbBackView but never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_adb_back, "method 'onViewClicked'");
    ivAdbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adb_helpKt, "method 'onViewClicked'");
    tvAdbHelpKtView = view;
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
    DependingBusinessActivity target = this.target;
    // Throws on a second call, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdbIntroduction = null;
    target.tvAdbKaiTongMoeny = null;
    target.ivAdbChooseImg = null;
    target.tvAdbXieYi = null;
    target.tvAdbNowPay = null;

    // Each listener's anonymous class captures target, so removing the listener releases the
    // activity.
    ivAdbChooseImgView.setOnClickListener(null);
    ivAdbChooseImgView = null;
    tvAdbXieYiView.setOnClickListener(null);
    tvAdbXieYiView = null;
    tvAdbNowPayView.setOnClickListener(null);
    tvAdbNowPayView = null;
    ivAdbBackView.setOnClickListener(null);
    ivAdbBackView = null;
    tvAdbHelpKtView.setOnClickListener(null);
    tvAdbHelpKtView = null;
  }
}
