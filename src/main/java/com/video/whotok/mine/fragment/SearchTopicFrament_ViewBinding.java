/*
 * Binds the refresh layout, the topic list view and the empty-state layout of a SearchTopicFrament
 * from its inflated layout, failing at once if an id is missing or its view has the wrong type.
 * unbind nulls those fields so the fragment no longer holds the views. Calling unbind twice
 * throws, because target is already cleared.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class SearchTopicFrament_ViewBinding implements Unbinder {
  private SearchTopicFrament target;

  @UiThread
  public SearchTopicFrament_ViewBinding(SearchTopicFrament target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.search_topic_lv = Utils.findRequiredViewAsType(source, R.id.search_topic_lv, "field 'search_topic_lv'", ListView.class);
    // This id is the same one the live search tab uses for its empty layout, so each tab's layout
    // must define it.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.search_topic_lv = null;
    target.layoutEmpty = null;
  }
}
