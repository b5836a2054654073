/*
 * Connects ProfitFragmetnTwo2's seven view fields to the views in its inflated layout, and sets
 * them back to null on unbind.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ProfitFragmetnTwo2_ViewBinding implements Unbinder {
  private ProfitFragmetnTwo2 target;

  /**
   * Each lookup finds the view by id under source and casts it, and fails with the quoted field
   * name if the id is missing or has another type.
   */
  @UiThread
  public ProfitFragmetnTwo2_ViewBinding(ProfitFragmetnTwo2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", EditText.class);
    target.tvprofit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvprofit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitFragmetnTwo2 target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields lets the fragment's refreshLayout null checks tell that its view is gone.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.isnull = null;
    target.tvDate = null;
    target.tvSearch = null;
    target.editId = null;
    target.tvprofit = null;
  }
}
