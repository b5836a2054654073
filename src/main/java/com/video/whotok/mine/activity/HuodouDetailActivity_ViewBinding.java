/*
 * Binds HuodouDetailActivity's list, refresh layout and header text by id in a root view, forwards
 * back-view clicks to onViewClicked, and clears all of these in unbind.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class HuodouDetailActivity_ViewBinding implements Unbinder {
  private HuodouDetailActivity target;

  private View backView;

  @UiThread
  public HuodouDetailActivity_ViewBinding(HuodouDetailActivity target) {
    // When only the activity is given, its window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodouDetailActivity_ViewBinding(final HuodouDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is the wrong type, so a broken
    // layout fails at bind time and not later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Rapid repeat taps are filtered by the debouncing listener before onViewClicked is called.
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
    HuodouDetailActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    // Setting refreshLayout to null here is why the activity's response callback checks it before
    // use.
    target.refreshLayout = null;
    target.tvDou = null;

    // Removing the click listener releases the reference to the activity held through the back
    // view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
