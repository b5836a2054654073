/*
 * Binds and releases the three views that TaskTodoFragment marks with @BindView. The constructor
 * looks each one up by id in the inflated layout and assigns it to the fragment's field, and
 * unbind sets those fields back to null. One instance serves a single bind and unbind, since
 * unbind drops its target reference.
 */
package com.video.whotok.kindling.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class TaskTodoFragment_ViewBinding implements Unbinder {
  private TaskTodoFragment target;

  @UiThread
  public TaskTodoFragment_ViewBinding(TaskTodoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTodoFragment target = this.target;
    // A second unbind call throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLayoutEmpty = null;
    target.refreshLayout = null;
  }
}
