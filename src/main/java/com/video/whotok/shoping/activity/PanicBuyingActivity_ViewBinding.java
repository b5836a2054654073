/*
 * Fills PanicBuyingActivity's list, refresh layout and empty-view fields from the root view, and
 * routes clicks on iv_aspB_back to onClickView. unbind nulls those fields and detaches the click
 * listener. A second call to unbind throws because target is already null.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class PanicBuyingActivity_ViewBinding implements Unbinder {
  private PanicBuyingActivity target;

  private View ivAspBBackView;

  @UiThread
  public PanicBuyingActivity_ViewBinding(PanicBuyingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanicBuyingActivity_ViewBinding(final PanicBuyingActivity target, View source) {
    this.target = target;

    View view;
    target.rvFomRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fom_recyclerView, "field 'rvFomRecyclerView'", RecyclerView.class);
    target.srlFomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fom_refreshLayout, "field 'srlFomRefreshLayout'", SmartRefreshLayout.class);
    target.llFomLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fom_layoutEmpty, "field 'llFomLayoutEmpty'", LinearLayout.class);
    // The back view has no activity field. It is kept in ivAspBBackView only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_aspB_back, "method 'onClickView'");
    ivAspBBackView = view;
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
    PanicBuyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFomRecyclerView = null;
    target.srlFomRefreshLayout = null;
    target.llFomLayoutEmpty = null;

    ivAspBBackView.setOnClickListener(null);
    // After this call the binding holds no views or target, and any further unbind fails at the
    // null check above.
    ivAspBBackView = null;
  }
}
