/*
 * Attaches DuihuanDetailActivity's list, refresh layout and empty-view fields to views found under
 * a root view. It also routes back-button clicks to onClickView through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. unbind undoes the binding
 * exactly once.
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

public class DuihuanDetailActivity_ViewBinding implements Unbinder {
  private DuihuanDetailActivity target;

  /**
   * Holds the back-button view so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131297595;

  @UiThread
  public DuihuanDetailActivity_ViewBinding(DuihuanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuihuanDetailActivity_ViewBinding(final DuihuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing or the view has a different
    // type, so the activity never gets a null or wrongly typed field.
    target.rvAktDRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_aktD_recyclerView, "field 'rvAktDRecyclerView'", RecyclerView.class);
    target.srlAktDRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_aktD_refreshLayout, "field 'srlAktDRefreshLayout'", SmartRefreshLayout.class);
    target.llAktDLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_aktD_layoutEmpty, "field 'llAktDLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_aktD_back, "method 'onClickView'");
    view2131297595 = view;
    // The debouncing listener drops rapid repeated clicks, so one burst of taps calls finish
    // through onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuihuanDetailActivity target = this.target;
    // Nulling target right after this check makes a second unbind call throw instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAktDRecyclerView = null;
    target.srlAktDRefreshLayout = null;
    target.llAktDLayoutEmpty = null;

    view2131297595.setOnClickListener(null);
    view2131297595 = null;
  }
}
