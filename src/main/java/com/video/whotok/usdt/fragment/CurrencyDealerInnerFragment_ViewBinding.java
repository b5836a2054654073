/*
 * Connects CurrencyDealerInnerFragment to its layout. The constructor looks up recyclerView,
 * refreshLayout and layoutEmpty by id, and routes clicks on ll_fb to the fragment's onClick
 * through a debouncing listener. unbind reverses this by clearing the fields and detaching the
 * click listener, and it may run only once per binding.
 */
package com.video.whotok.usdt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class CurrencyDealerInnerFragment_ViewBinding implements Unbinder {
  private CurrencyDealerInnerFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131298332;

  @UiThread
  public CurrencyDealerInnerFragment_ViewBinding(final CurrencyDealerInnerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id or the view is of another type, so the layout
    // must contain all three.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fb, "method 'onClick'");
    view2131298332 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, which keeps a double tap from opening the release screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyDealerInnerFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;

    // Removing the listener drops its reference to the fragment before the view field itself is
    // cleared.
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
  }
}
