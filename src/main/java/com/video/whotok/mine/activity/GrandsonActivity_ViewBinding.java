/*
 * Connects GrandsonActivity's four view fields and its back-icon click handler by looking up ids
 * in a root view, and clears them again in unbind.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class GrandsonActivity_ViewBinding implements Unbinder {
  private GrandsonActivity target;

  private View ivBackView;

  @UiThread
  public GrandsonActivity_ViewBinding(GrandsonActivity target) {
    // With no root given, the activity window's decor view is searched, so ids anywhere in its
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrandsonActivity_ViewBinding(final GrandsonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, so a layout change shows up at bind time.
    target.rvTudi = Utils.findRequiredViewAsType(source, R.id.rv_tudi, "field 'rvTudi'", RecyclerView.class);
    target.sfTudi = Utils.findRequiredViewAsType(source, R.id.sf_tudi, "field 'sfTudi'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohave, "field 'nohave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores clicks that come too soon after a previous one, then
    // forwards to onViewClicked.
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
    GrandsonActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTudi = null;
    target.sfTudi = null;
    target.tvTitle = null;
    target.nohave = null;

    // The click listener is removed so the back icon no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
