/*
 * Binds MySignUpActiveFragment's three annotated fields to views found by id in the inflated
 * layout, throwing if any required view is missing. unbind nulls those fields and drops the
 * target, so it may run only once.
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

public class MySignUpActiveFragment_ViewBinding implements Unbinder {
    private MySignUpActiveFragment target;

    @UiThread
    public MySignUpActiveFragment_ViewBinding(MySignUpActiveFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.sml_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MySignUpActiveFragment target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefresh = null;
        target.layout_empty = null;
    }
}
