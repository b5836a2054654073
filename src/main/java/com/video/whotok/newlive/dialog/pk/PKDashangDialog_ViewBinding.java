/*
 * Generated ButterKnife binding that fills the reward dialog's three view fields from the layout
 * and routes the close button's clicks to onClickView. Unbind undoes both.
 */
package com.video.whotok.newlive.dialog.pk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class PKDashangDialog_ViewBinding implements Unbinder {
  private PKDashangDialog target;

  /**
   * Held so unbind can remove the click listener from the close button.
   */
  private View ivDdCloseView;

  @UiThread
  public PKDashangDialog_ViewBinding(final PKDashangDialog target, View source) {
    this.target = target;

    target.rvDdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dd_recyclerView, "field 'rvDdRecyclerView'", RecyclerView.class);
    target.srlDdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_dd_refreshLayout, "field 'srlDdRefreshLayout'", SmartRefreshLayout.class);
    target.rlDdEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dd_empty, "field 'rlDdEmpty'", RelativeLayout.class);
    // The lookup throws an exception if the layout has no view with the close button id.
    View view = Utils.findRequiredView(source, R.id.iv_dd_close, "method 'onClickView'");
    ivDdCloseView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks and passes the rest to
    // the dialog's onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PKDashangDialog target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDdRecyclerView = null;
    target.srlDdRefreshLayout = null;
    target.rlDdEmpty = null;

    // Removing the listener drops the button's reference to the dialog through the anonymous
    // listener.
    ivDdCloseView.setOnClickListener(null);
    ivDdCloseView = null;
  }
}
