/*
 * Binds ManagerGoodsFragment's list, refresh layout and empty panel from a given root view, and
 * nulls them on unbind. Only the two-argument constructor exists, so the caller must pass the
 * fragment's view.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ManagerGoodsFragment_ViewBinding implements Unbinder {
  private ManagerGoodsFragment target;

  @UiThread
  public ManagerGoodsFragment_ViewBinding(ManagerGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohava, "field 'nohave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, which is why the fragment's network callbacks check
    // refreshLayout before using it.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.nohave = null;
  }
}
