/*
 * Connects NearFragment to its layout: the constructor looks up the grid, refresh layout and empty
 * view by id and stores them in the fragment's fields. It also routes clicks on near_add_view to
 * onViewClicked through a debouncing listener. unbind reverses all of this, and a second call is
 * refused.
 */
package com.video.whotok.video.fragment;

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

public class NearFragment_ViewBinding implements Unbinder {
  private NearFragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view2131298579;

  @UiThread
  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.near_add_view, "method 'onViewClicked'");
    view2131298579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearFragment target = this.target;
    // A null target means unbind already ran; the second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment.
    view2131298579.setOnClickListener(null);
    view2131298579 = null;
  }
}
