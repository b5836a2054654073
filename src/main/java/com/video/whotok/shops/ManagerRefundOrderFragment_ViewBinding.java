/*
 * Fills the fragment's annotated view fields from the inflated root by id and routes clicks on
 * alltype to onViewClicked. unbind nulls those fields and removes the click listener, and it can
 * run only once per binding.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ManagerRefundOrderFragment_ViewBinding implements Unbinder {
    private ManagerRefundOrderFragment target;

    private View viewAlltype;

    @UiThread
    public ManagerRefundOrderFragment_ViewBinding(final ManagerRefundOrderFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        // alltype is looked up once, so the same view is cast into the field and also kept in
        // viewAlltype, which lets unbind detach its listener.
        view = Utils.findRequiredView(source, R.id.alltype, "field 'alltype' and method 'onViewClicked'");
        target.alltype = Utils.castView(view, R.id.alltype, "field 'alltype'", LinearLayout.class);
        viewAlltype = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the current click
        // is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerRefundOrderFragment target = this.target;
        // A second unbind throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutEmpty = null;
        target.alltype = null;
        target.type = null;

        viewAlltype.setOnClickListener(null);
        viewAlltype = null;
    }
}
