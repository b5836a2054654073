/*
 * Binds the search activity's views by id from a root view and forwards back-arrow clicks to
 * onViewClicked through a debouncing listener. unbind later nulls those fields and detaches the
 * listener. A second unbind throws.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class UsdtSearchOrderActivity_ViewBinding implements Unbinder {
  private UsdtSearchOrderActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivLeftView;

  @UiThread
  public UsdtSearchOrderActivity_ViewBinding(UsdtSearchOrderActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsdtSearchOrderActivity_ViewBinding(final UsdtSearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap on the back arrow calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsdtSearchOrderActivity target = this.target;
    // Guards against a second unbind once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.search_content = null;

    // Detaching the listener drops its reference to the activity held by the back-arrow view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
