/*
 * Connects KindlingTaskDetailActivity's view fields and back-button handler to views found by id,
 * and releases them in unbind. The constructor looks up each view in the source view, writes it
 * into the activity's package-private fields, and wraps the back button's click so it calls
 * onClickView. unbind may run only once; it nulls the fields and removes the click listener.
 */
package com.video.whotok.kindling;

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

public class KindlingTaskDetailActivity_ViewBinding implements Unbinder {
  private KindlingTaskDetailActivity target;

  private View backView;

  @UiThread
  public KindlingTaskDetailActivity_ViewBinding(KindlingTaskDetailActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindlingTaskDetailActivity_ViewBinding(final KindlingTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the error raised when a required view cannot be found.
    target.rvAktDRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_aktD_recyclerView, "field 'rvAktDRecyclerView'", RecyclerView.class);
    target.srlAktDRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_aktD_refreshLayout, "field 'srlAktDRefreshLayout'", SmartRefreshLayout.class);
    target.llAktDLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_aktD_layoutEmpty, "field 'llAktDLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_aktD_back, "method 'onClickView'");
    // The back view is kept so unbind can detach its listener.
    backView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before onClickView runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KindlingTaskDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAktDRecyclerView = null;
    target.srlAktDRefreshLayout = null;
    target.llAktDLayoutEmpty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
