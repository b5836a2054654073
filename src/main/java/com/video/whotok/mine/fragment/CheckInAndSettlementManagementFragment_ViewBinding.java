/*
 * Binds the fragment's recycler view, refresh layout and empty layout from the inflated view, and
 * clears them again on unbind. The constructor fails if a required view is missing, and unbind may
 * run only once.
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

public class CheckInAndSettlementManagementFragment_ViewBinding implements Unbinder {
  private CheckInAndSettlementManagementFragment target;

  @UiThread
  public CheckInAndSettlementManagementFragment_ViewBinding(CheckInAndSettlementManagementFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_publish_active, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.srl_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // The empty layout is bound as a plain View, so its layout type is not checked.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAndSettlementManagementFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.layout_empty = null;
  }
}
