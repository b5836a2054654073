/*
 * Wires the fragment's three view fields to views found in the inflated layout and sets them back
 * to null on unbind, which the fragment's callbacks use to tell that the view is gone.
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

public class CollectionRecordYhkFragment_ViewBinding implements Unbinder {
    private CollectionRecordYhkFragment target;

    @UiThread
    public CollectionRecordYhkFragment_ViewBinding(CollectionRecordYhkFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, so all three views must exist in the
        // layout.
        target.rvFfdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ffnS_recyclerView, "field 'rvFfdRecyclerView'", RecyclerView.class);
        target.srlFfdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ffnS_refreshLayout, "field 'srlFfdRefreshLayout'", SmartRefreshLayout.class);
        target.llFfdLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ffnS_layoutEmpty, "field 'llFfdLayoutEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionRecordYhkFragment target = this.target;
        // target is cleared by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The null fields release the views and are what the fragment's null checks look for.
        target.rvFfdRecyclerView = null;
        target.srlFfdRefreshLayout = null;
        target.llFfdLayoutEmpty = null;
    }
}
