/*
 * Connects the activity's annotated view fields and its back-button handler to views looked up
 * under a root view. unbind later clears those fields and removes the click listener.
 */
package com.video.whotok.mine.activity;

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

public class TxjlActivity_ViewBinding implements Unbinder {
  private TxjlActivity target;

  private View backView;

  @UiThread
  public TxjlActivity_ViewBinding(TxjlActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxjlActivity_ViewBinding(final TxjlActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The string names the field in
    // that error.
    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", SmartRefreshLayout.class);
    target.detail_recycler = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'detail_recycler'", RecyclerView.class);
    target.ll_afire_layoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_afire_layoutEmpty, "field 'll_afire_layoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick, which
    // finishes the activity for the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxjlActivity target = this.target;
    // unbind may run only once. target is nulled next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sf_refresh = null;
    target.detail_recycler = null;
    target.ll_afire_layoutEmpty = null;

    // Removes the listener and drops the reference so the view no longer calls into the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
