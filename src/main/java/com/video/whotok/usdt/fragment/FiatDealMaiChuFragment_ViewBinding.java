/*
 * Connects FiatDealMaiChuFragment to its layout. The constructor looks up the three views by id
 * and assigns them to the fragment's fields, failing if a view is missing or has the wrong type.
 * unbind clears those fields and the reference to the fragment.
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

public class FiatDealMaiChuFragment_ViewBinding implements Unbinder {
  private FiatDealMaiChuFragment target;

  @UiThread
  public FiatDealMaiChuFragment_ViewBinding(FiatDealMaiChuFragment target, View source) {
    this.target = target;

    target.rvFfdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ffd_recyclerView, "field 'rvFfdRecyclerView'", RecyclerView.class);
    target.srlFfdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ffd_refreshLayout, "field 'srlFfdRefreshLayout'", SmartRefreshLayout.class);
    target.llFfdLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ffd_layoutEmpty, "field 'llFfdLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiatDealMaiChuFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFfdRecyclerView = null;
    target.srlFfdRefreshLayout = null;
    target.llFfdLayoutEmpty = null;
  }
}
