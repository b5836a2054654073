/*
 * Binds ContributionActivity's five view fields to views found by id under a root view and nulls
 * them again on unbind. No click listeners are attached here; the activity sets its own in
 * initListener.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ContributionActivity_ViewBinding implements Unbinder {
  private ContributionActivity target;

  @UiThread
  public ContributionActivity_ViewBinding(ContributionActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributionActivity_ViewBinding(ContributionActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rvTudi = Utils.findRequiredViewAsType(source, R.id.rv_tudi, "field 'rvTudi'", RecyclerView.class);
    target.sfTudi = Utils.findRequiredViewAsType(source, R.id.sf_tudi, "field 'sfTudi'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionActivity target = this.target;
    // unbind may run once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the sfTudi null checks in the activity's network
    // callbacks skip after unbind.
    target.back = null;
    target.title = null;
    target.time = null;
    target.rvTudi = null;
    target.sfTudi = null;
  }
}
