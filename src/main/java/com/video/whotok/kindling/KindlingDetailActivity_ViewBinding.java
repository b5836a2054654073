/*
 * Attaches KindlingDetailActivity's date label, list, refresh layout and empty-view fields to
 * views under a root view. Both clickable views, the back button and the date row, go to the same
 * onClickView through separate debouncing listeners, and onClickView tells them apart by view id.
 * The one-argument constructor takes the window's decor view as that root. unbind clears the four
 * fields, then detaches both listeners, and can run only once.
 */
package com.video.whotok.kindling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class KindlingDetailActivity_ViewBinding implements Unbinder {
  private KindlingDetailActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view2131297594;

  /**
   * Kept so unbind can remove the date row's click listener.
   */
  private View view2131299097;

  @UiThread
  public KindlingDetailActivity_ViewBinding(KindlingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindlingDetailActivity_ViewBinding(final KindlingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, so none of
    // these fields is left null after construction.
    target.tvAkdTime = Utils.findRequiredViewAsType(source, R.id.tv_akd_time, "field 'tvAkdTime'", TextView.class);
    target.rvAkdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_akd_recyclerView, "field 'rvAkdRecyclerView'", RecyclerView.class);
    target.srlAkdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_akd_refreshLayout, "field 'srlAkdRefreshLayout'", SmartRefreshLayout.class);
    target.llAkdLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_akd_layoutEmpty, "field 'llAkdLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_akd_back, "method 'onClickView'");
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The date row is found by its own id, but its clicks go to the same onClickView, which opens
    // the date picker for this id.
    view = Utils.findRequiredView(source, R.id.rl_adk_time, "method 'onClickView'");
    view2131299097 = view;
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
    KindlingDetailActivity target = this.target;
    // Setting target to null right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAkdTime = null;
    target.rvAkdRecyclerView = null;
    target.srlAkdRefreshLayout = null;
    target.llAkdLayoutEmpty = null;

    // Both saved views drop their listeners, so clicks after unbinding no longer reach the
    // activity.
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131299097.setOnClickListener(null);
    view2131299097 = null;
  }
}
