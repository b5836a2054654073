/*
 * Holds NianhuoFragment's view bindings: the constructor finds the recycler view, both refresh
 * layouts and the empty view by id in the root view and assigns them to the fragment's fields, and
 * unbind clears them again.
 */
package com.video.whotok.shoping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class NianhuoFragment_ViewBinding implements Unbinder {
    private NianhuoFragment target;

    @UiThread
    public NianhuoFragment_ViewBinding(NianhuoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Two distinct SmartRefreshLayout ids fill refreshLayout and refresh, so swapping the ids
        // would swap their load-more and pull-to-refresh roles.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NianhuoFragment target = this.target;
        // target is cleared before the fields are, so unbind can succeed only once; a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.refresh = null;
        target.layout_empty = null;
    }
}
