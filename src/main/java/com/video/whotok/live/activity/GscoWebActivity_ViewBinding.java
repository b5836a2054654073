/*
 * Binds GscoWebActivity's title text and WebView from the layout and routes taps on the back icon
 * and the ranking text to onViewClicked. The two clickable views are kept in fields so that unbind
 * can remove their listeners. unbind also nulls the activity's two view fields. It throws if
 * called a second time.
 */
package com.video.whotok.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class GscoWebActivity_ViewBinding implements Unbinder {
  private GscoWebActivity target;

  /**
   * The click views are kept only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvIncomeDetailsView;

  @UiThread
  public GscoWebActivity_ViewBinding(GscoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GscoWebActivity_ViewBinding(final GscoWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // findRequiredView throws if the id is missing; the message names onViewClicked as the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps and passes the tapped view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_details, "method 'onViewClicked'");
    tvIncomeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GscoWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.webView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIncomeDetailsView.setOnClickListener(null);
    tvIncomeDetailsView = null;
  }
}
