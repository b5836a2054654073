/*
 * Binds FireActivity's view fields and click handling to a view tree, and clears them again on
 * unbind. The constructor finds each required view by id and casts it into the matching field.
 * Clicks on iv_left, iv_right and tv_exchange are routed to onViewClicked through debouncing
 * listeners. Those three views are kept so that unbind can detach their listeners, and unbind may
 * run only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class FireActivity_ViewBinding implements Unbinder {
  private FireActivity target;

  /**
   * These fields are kept only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View ivLeftView;
  private View ivRightView;
  private View tvExchangeView;

  @UiThread
  public FireActivity_ViewBinding(FireActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireActivity_ViewBinding(final FireActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier one is still being
    // dispatched, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.rvTudi = Utils.findRequiredViewAsType(source, R.id.rv_tudi, "field 'rvTudi'", RecyclerView.class);
    target.sfTudi = Utils.findRequiredViewAsType(source, R.id.sf_tudi, "field 'sfTudi'", SmartRefreshLayout.class);
    target.llAfireLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_afire_layoutEmpty, "field 'llAfireLayoutEmpty'", LinearLayout.class);
    // tv_exchange has no field in FireActivity, so it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    tvExchangeView = view;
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
    FireActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, which is why FireActivity's network
    // callbacks check sfTudi and llAfireLayoutEmpty for null before using them.
    target.iv_left = null;
    target.iv_right = null;
    target.tv_center = null;
    target.tv_balance = null;
    target.rvTudi = null;
    target.sfTudi = null;
    target.llAfireLayoutEmpty = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
