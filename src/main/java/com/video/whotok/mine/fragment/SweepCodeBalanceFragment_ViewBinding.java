/*
 * Binds the recycler view, refresh layout and empty view of SweepCodeBalanceFragment from a root
 * view by id, and clears the fields again on unbind.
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

public class SweepCodeBalanceFragment_ViewBinding implements Unbinder {
  private SweepCodeBalanceFragment target;

  @UiThread
  public SweepCodeBalanceFragment_ViewBinding(SweepCodeBalanceFragment target, View source) {
    this.target = target;

    // A required view whose id is missing, or whose type does not match, fails here with a message
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.sml_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodeBalanceFragment target = this.target;
    // unbind works once only. The target is set to null, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefresh = null;
    target.layout_empty = null;
  }
}
