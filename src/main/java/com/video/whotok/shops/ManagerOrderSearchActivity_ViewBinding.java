/*
 * Binds one ManagerOrderSearchActivity's views and clicks. The constructor finds each required
 * view by id under source and stores it in the matching activity field. It also sends taps on the
 * cancel and clear views to onClickView. unbind undoes all of this and may run only once.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

/**
 * 搜索订单
 */
public class ManagerOrderSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, then set to null. The null is how a second unbind is detected.
     */
    private ManagerOrderSearchActivity target;

    /**
     * The two click-bound views, kept so unbind can remove their listeners.
     */
    private View view2131300150;
    private View view2131296829;

    @UiThread
    public ManagerOrderSearchActivity_ViewBinding(ManagerOrderSearchActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerOrderSearchActivity_ViewBinding(final ManagerOrderSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field in its message, if the id is not found or the view
        // has another type.
        target.etAmOSearch = Utils.findRequiredViewAsType(source, R.id.et_amO_search, "field 'etAmOSearch'", EditText.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClickView'");
        view2131300150 = view;
        // DebouncingOnClickListener ignores a tap that follows another too closely, so a fast
        // double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "method 'onClickView'");
        view2131296829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerOrderSearchActivity target = this.target;
        // A second call throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the activity's views be released after unbinding.
        target.etAmOSearch = null;
        target.labels = null;
        target.layoutEmpty = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        view2131300150.setOnClickListener(null);
        view2131300150 = null;
        view2131296829.setOnClickListener(null);
        view2131296829 = null;
    }
}
