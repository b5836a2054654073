/*
 * Connects the three view fields of SearchUserFrament to views under a given root and clears them
 * again. The constructor looks up each id and fails at once if a view is missing or has the wrong
 * type. unbind sets the fields to null, so the fragment keeps no views after teardown. Calling
 * unbind a second time throws.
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

public class SearchUserFrament_ViewBinding implements Unbinder {
	private SearchUserFrament target;
	
	@UiThread
	public SearchUserFrament_ViewBinding(SearchUserFrament target, View source) {
		this.target = target;
		
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_earch_user, "field 'rvSearch'", RecyclerView.class);
		target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_search_user, "field 'layoutEmpty'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		SearchUserFrament target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.refreshLayout = null;
		target.rvSearch = null;
		target.layoutEmpty = null;
	}
}
