/*
 * Connects a scan-code sign-in fragment to three views of its inflated layout when constructed,
 * and nulls those fields again in unbind so the fragment stops holding them.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class SweepCodeSignInFragment_ViewBinding implements Unbinder {
  private SweepCodeSignInFragment target;

  @UiThread
  public SweepCodeSignInFragment_ViewBinding(SweepCodeSignInFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class for the typed lookups,
    // makes construction throw with the quoted field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.sml_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodeSignInFragment target = this.target;
    // The target is cleared first, so a second unbind on the same binding throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefresh = null;
    target.layout_empty = null;
  }
}
