/*
 * Connects the fragment's three view fields to views in the inflated layout and clears them on
 * unbind, which lets the fragment's callbacks detect a destroyed view by a null field.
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

public class CollectionRecordWxFragment_ViewBinding implements Unbinder {
    private CollectionRecordWxFragment target;

    @UiThread
    public CollectionRecordWxFragment_ViewBinding(CollectionRecordWxFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three.
        target.rvFfdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ffnS_recyclerView, "field 'rvFfdRecyclerView'", RecyclerView.class);
        target.srlFfdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ffnS_refreshLayout, "field 'srlFfdRefreshLayout'", SmartRefreshLayout.class);
        target.llFfdLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ffnS_layoutEmpty, "field 'llFfdLayoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionRecordWxFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the views and is the state the fragment's null checks test for.
        target.rvFfdRecyclerView = null;
        target.srlFfdRefreshLayout = null;
        target.llFfdLayoutEmpty = null;
    }
}
