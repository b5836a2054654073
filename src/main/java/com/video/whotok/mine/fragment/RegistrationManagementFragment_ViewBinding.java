/*
 * Binds the three views that RegistrationManagementFragment reads from its inflated layout, and
 * releases them again. The constructor looks up a recycler view, a refresh layout and an
 * empty-state view by id, and fails if a view is missing or has the wrong type. unbind nulls the
 * same fields, and a second call throws because target is already gone.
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

public class RegistrationManagementFragment_ViewBinding implements Unbinder {
  private RegistrationManagementFragment target;

  @UiThread
  public RegistrationManagementFragment_ViewBinding(RegistrationManagementFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_publish_active, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.srl_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // layout_empty is fetched as a plain View with no type check, so any kind of view under that
    // id is accepted.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.layout_empty = null;
  }
}
