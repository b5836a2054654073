/*
 * Connects FiatDealMaiRuFragment to its layout. The constructor finds the list, the refresh layout
 * and the empty layout by id and assigns them to the fragment, failing when a view is absent or
 * has the wrong type. unbind sets the fields and the target back to null.
 */
package com.video.whotok.usdt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class FiatDealMaiRuFragment_ViewBinding implements Unbinder {
  private FiatDealMaiRuFragment target;

  @UiThread
  public FiatDealMaiRuFragment_ViewBinding(FiatDealMaiRuFragment target, View source) {
    this.target = target;

    target.rvFfdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ffd_recyclerView, "field 'rvFfdRecyclerView'", RecyclerView.class);
    target.srlFfdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ffd_refreshLayout, "field 'srlFfdRefreshLayout'", SmartRefreshLayout.class);
    target.llFfdLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ffd_layoutEmpty, "field 'llFfdLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiatDealMaiRuFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFfdRecyclerView = null;
    target.srlFfdRefreshLayout = null;
    target.llFfdLayoutEmpty = null;
  }
}
