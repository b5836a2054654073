/*
 * Connects BusinessSchoolFirstFragment's recycler view, refresh layout and empty layout to views
 * looked up by id in source. unbind nulls the same three fields and drops the target.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class BusinessSchoolFirstFragment_ViewBinding implements Unbinder {
  private BusinessSchoolFirstFragment target;

  @UiThread
  public BusinessSchoolFirstFragment_ViewBinding(BusinessSchoolFirstFragment target,
      View source) {
    this.target = target;

    // The id bussi_first_recy maps to the recyclerView field. Each lookup throws if the view is
    // absent or of another type, so the layout must contain all three ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bussi_first_recy, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSchoolFirstFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
