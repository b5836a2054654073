/*
 * Connects the five views of BuyerAfterSaleFragment, including the filter bar and its label, to
 * their layout ids and later clears them. findRequiredViewAsType throws if any id is missing from
 * the source view or has another type. unbind nulls every field so the fragment holds no views
 * afterwards.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class BuyerAfterSaleFragment_ViewBinding implements Unbinder {
  private BuyerAfterSaleFragment target;

  @UiThread
  public BuyerAfterSaleFragment_ViewBinding(BuyerAfterSaleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.alltype = Utils.findRequiredViewAsType(source, R.id.alltype, "field 'alltype'", LinearLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerAfterSaleFragment target = this.target;
    // The first unbind nulls target, so any later call throws IllegalStateException rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.alltype = null;
    target.type = null;
  }
}
