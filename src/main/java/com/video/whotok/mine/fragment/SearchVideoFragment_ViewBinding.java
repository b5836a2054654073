/*
 * Connects SearchVideoFragment's grid, refresh layout and empty view fields to views under a given
 * root, and clears them again. The constructor fails at once if an id is missing or has the wrong
 * type. unbind sets all three fields to null, and this is what the fragment's null checks on
 * refreshLayout rely on. Calling unbind twice throws.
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

public class SearchVideoFragment_ViewBinding implements Unbinder {
	private SearchVideoFragment target;
	
	@UiThread
	public SearchVideoFragment_ViewBinding(SearchVideoFragment target, View source) {
		this.target = target;
		
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty_history, "field 'layoutEmpty'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		SearchVideoFragment target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.recyclerView = null;
		target.refreshLayout = null;
		target.layoutEmpty = null;
	}
}
