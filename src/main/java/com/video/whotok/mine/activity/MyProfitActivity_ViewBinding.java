/*
 * Connects MyProfitActivity's annotated fields and click handler to its layout. The constructor
 * resolves five TextViews and six clickable views from the given root and writes the TextViews
 * straight into the activity's package-visible fields. Every click view forwards to the single
 * onViewClicked, which switches on the view id. The click views are kept in fields only so unbind
 * can detach their listeners later.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MyProfitActivity_ViewBinding implements Unbinder {
  private MyProfitActivity target;

  private View backView;

  private View shouyiView;

  private View withdrawView;

  private View xiaofeiView;

  private View liwuView;

  private View taskView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set
   * before this runs.
   */
  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitActivity_ViewBinding(final MyProfitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
    // description string is the text that failure reports.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_total_profit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tv_total_profit'", TextView.class);
    target.tv_cum_profit = Utils.findRequiredViewAsType(source, R.id.tv_cum_profit, "field 'tv_cum_profit'", TextView.class);
    target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
    target.butixian = Utils.findRequiredViewAsType(source, R.id.butixian, "field 'butixian'", TextView.class);
    // Reused for each click target in turn; the typed fields below hold each one beyond this
    // constructor.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops a second tap that arrives before the first one
    // has been handled, on top of the AntiShake check the activity uses for the task icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouyi, "method 'onViewClicked'");
    shouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaofei, "method 'onViewClicked'");
    xiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liwu, "method 'onViewClicked'");
    liwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task, "method 'onViewClicked'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitActivity target = this.target;
    // Unbinding is one-shot: a second call finds target null and throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_total_profit = null;
    target.tv_cum_profit = null;
    target.ketixian = null;
    target.butixian = null;

    // Detaching each listener drops the anonymous class's reference to the activity held through
    // the captured target.
    backView.setOnClickListener(null);
    backView = null;
    shouyiView.setOnClickListener(null);
    shouyiView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    xiaofeiView.setOnClickListener(null);
    xiaofeiView = null;
    liwuView.setOnClickListener(null);
    liwuView = null;
    taskView.setOnClickListener(null);
    taskView = null;
  }
}
