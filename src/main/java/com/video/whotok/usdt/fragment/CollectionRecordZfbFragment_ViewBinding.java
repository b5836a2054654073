/*
 * Binds the fragment's three view fields to views in the inflated layout and nulls them on unbind,
 * so the fragment's callbacks can tell from a null field that the view is gone.
 */
package com.video.whotok.usdt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class CollectionRecordZfbFragment_ViewBinding implements Unbinder {
    private CollectionRecordZfbFragment target;

    @UiThread
    public CollectionRecordZfbFragment_ViewBinding(CollectionRecordZfbFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so the layout
        // must hold all three.
        target.rvFfdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ffnS_recyclerView, "field 'rvFfdRecyclerView'", RecyclerView.class);
        target.srlFfdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ffnS_refreshLayout, "field 'srlFfdRefreshLayout'", SmartRefreshLayout.class);
        target.llFfdLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ffnS_layoutEmpty, "field 'llFfdLayoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionRecordZfbFragment target = this.target;
        // The first unbind clears target, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the view references, and the fragment's null checks
        // test for exactly this.
        target.rvFfdRecyclerView = null;
        target.srlFfdRefreshLayout = null;
        target.llFfdLayoutEmpty = null;
    }
}
