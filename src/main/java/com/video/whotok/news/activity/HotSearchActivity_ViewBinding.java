/*
 * Binds the activity's rv and refreshLayout fields to views in the given root view, and nulls both
 * fields on unbind.
 */
package com.video.whotok.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class HotSearchActivity_ViewBinding implements Unbinder {
  private HotSearchActivity target;

  @UiThread
  public HotSearchActivity_ViewBinding(HotSearchActivity target) {
    // The one-argument form searches the whole window from its decor view, so it needs the content
    // view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSearchActivity_ViewBinding(HotSearchActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // RefreshLayout is an interface, so the view with this id must implement it or the lookup
    // fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
