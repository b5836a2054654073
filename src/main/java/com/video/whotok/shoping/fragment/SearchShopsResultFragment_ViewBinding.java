/*
 * Binds a SearchShopsResultFragment's list, refresh layout and empty view by id from an inflated
 * layout, and nulls them on unbind. Each lookup throws if its id is missing or the view has
 * another type, and unbind throws if called a second time. After unbind the fragment's
 * refreshLayout is null, and its network callback checks for that before touching any views.
 */
package com.video.whotok.shoping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class SearchShopsResultFragment_ViewBinding implements Unbinder {
  private SearchShopsResultFragment target;

  @UiThread
  public SearchShopsResultFragment_ViewBinding(SearchShopsResultFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopsResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
