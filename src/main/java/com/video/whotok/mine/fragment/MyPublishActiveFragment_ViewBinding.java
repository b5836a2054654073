/*
 * Butter Knife binder for MyPublishActiveFragment. The constructor finds the refresh layout, the
 * recycler view and the empty view in the inflated view and fails if any is missing. unbind clears
 * all three fields and throws if it is called twice.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class MyPublishActiveFragment_ViewBinding implements Unbinder {
    private MyPublishActiveFragment target;

    @UiThread
    public MyPublishActiveFragment_ViewBinding(MyPublishActiveFragment target, View source) {
        this.target = target;

        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.srl_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_publish_active, "field 'mRecyclerView'", RecyclerView.class);
        // The empty view is bound as a plain View, so no type cast or type check is done.
        target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPublishActiveFragment target = this.target;
        // Setting target to null first makes a second unbind fail here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefresh = null;
        target.mRecyclerView = null;
        target.layout_empty = null;
    }
}
