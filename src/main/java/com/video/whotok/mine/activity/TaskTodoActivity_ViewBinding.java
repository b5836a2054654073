/*
 * Connects TaskTodoActivity's list, empty-state and refresh views by id and sends back clicks to
 * its onClick; unbind clears them and throws if called twice.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class TaskTodoActivity_ViewBinding implements Unbinder {
    private TaskTodoActivity target;

    private View viewBack;

    @UiThread
    public TaskTodoActivity_ViewBinding(TaskTodoActivity target) {
        // Without a source view, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskTodoActivity_ViewBinding(final TaskTodoActivity target, View source) {
        this.target = target;

        // Each of these three lookups fails with an exception naming the field if the layout lacks
        // the id or the view type does not match.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only the back view gets a listener here; the refresh and load-more listeners are set in
        // the activity's initListener.
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskTodoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mLayoutEmpty = null;
        target.refreshLayout = null;

        // Once the listener is detached, the back view no longer forwards clicks to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
