/*
 * Wires LiveGscoFragment's three bound fields to views in an inflated layout, and sets them back
 * to null in unbind. findRequiredViewAsType throws if an id is missing or a view has the wrong
 * type. Once unbound, refreshLayout is null, which is why the network callbacks check it before
 * calling finishLoadMore.
 */
package com.video.whotok.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class LiveGscoFragment_ViewBinding implements Unbinder {
  private LiveGscoFragment target;

  @UiThread
  public LiveGscoFragment_ViewBinding(LiveGscoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'linearLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGscoFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
    target.refreshLayout = null;
  }
}
