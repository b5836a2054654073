/*
 * Connects ProfitFragmetn's list, refreshLayout and isnull fields to views in its layout, and sets
 * them back to null on unbind.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ProfitFragmetn_ViewBinding implements Unbinder {
  private ProfitFragmetn target;

  /**
   * Each lookup finds the view by id and casts it, failing with the quoted field name if it is
   * missing or of another type.
   */
  @UiThread
  public ProfitFragmetn_ViewBinding(ProfitFragmetn target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitFragmetn target = this.target;
    // A repeated unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.isnull = null;
  }
}
