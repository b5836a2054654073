/*
 * Binds the refresh layout, the results recycler view and the empty-state layout of a
 * SearchLiveFrament from its inflated layout, failing at once if an id is missing or its view has
 * the wrong type. unbind clears the same three fields so the fragment stops holding the views. A
 * second unbind throws, because target is already null.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class SearchLiveFrament_ViewBinding implements Unbinder {
  private SearchLiveFrament target;

  @UiThread
  public SearchLiveFrament_ViewBinding(SearchLiveFrament target, View source) {
    this.target = target;

    // Every lookup uses the required variant, so any field bound here is non-null until unbind
    // runs.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_earch_user, "field 'rvSearch'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvSearch = null;
    target.layoutEmpty = null;
  }
}
