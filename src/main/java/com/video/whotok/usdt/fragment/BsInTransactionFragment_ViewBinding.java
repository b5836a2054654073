/*
 * Binds the fragment's four views for ButterKnife, looking each one up in the inflated root and
 * casting it to its field's type. Every lookup is required, so a layout lacking any id fails at
 * bind time. No click listeners are attached here. unbind nulls the same four fields and clears
 * its target first, so a second call throws.
 */
package com.video.whotok.usdt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class BsInTransactionFragment_ViewBinding implements Unbinder {
    private BsInTransactionFragment target;

    /**
     * Receives the root view that the fragment binds once, so the fields stay set for as long as
     * that rootView is reused.
     */
    @UiThread
    public BsInTransactionFragment_ViewBinding(BsInTransactionFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BsInTransactionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutEmpty = null;
        target.searchContent = null;
    }
}
