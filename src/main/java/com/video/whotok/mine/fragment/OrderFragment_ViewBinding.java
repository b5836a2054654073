/*
 * Binds an OrderFragment's list, refresh, empty-state and search views from an inflated layout.
 * The constructor resolves each required id into the fragment's fields and routes debounced taps
 * on the search icon to onViewClick. unbind reverses this exactly once, clearing every bound field
 * and the icon's listener; a second call throws.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept so unbind can remove the click listener; the listener captures target, so leaving it
   * attached would keep the fragment reachable from the view.
   */
  private View searchIconView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view has another type, so a layout change fails here rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.order_search = Utils.findRequiredViewAsType(source, R.id.order_search, "field 'order_search'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_search, "field 'iv_order_search' and method 'onViewClick'");
    target.iv_order_search = Utils.castView(view, R.id.iv_order_search, "field 'iv_order_search'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.ed_order_search = Utils.findRequiredViewAsType(source, R.id.ed_order_search, "field 'ed_order_search'", EditText.class);
    target.alltype = Utils.findRequiredViewAsType(source, R.id.alltype, "field 'alltype'", LinearLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above instead of
    // nulling the fields a second time.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.order_search = null;
    target.iv_order_search = null;
    target.ed_order_search = null;
    target.alltype = null;
    target.type = null;

    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
