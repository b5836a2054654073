/*
 * Connects BussinessSearchActivity to its layout by finding the search box, the list, the
 * empty-state layout and the refresh layout and storing them in the activity's fields. It also
 * routes taps on the back icon and on the clear button to the activity's single onViewClicked
 * handler. The constructor does all lookups and listener wiring, and unbind reverses them. Each
 * instance expects exactly one unbind call after construction.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class BussinessSearchActivity_ViewBinding implements Unbinder {
  private BussinessSearchActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for this view.
   */
  private View viewIvLeft;

  private View viewBussinessClear;

  @UiThread
  public BussinessSearchActivity_ViewBinding(BussinessSearchActivity target) {
    // With no explicit root, every id is looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinessSearchActivity_ViewBinding(final BussinessSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    // DebouncingOnClickListener from ButterKnife ignores rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bussiness_clear, "method 'onViewClicked'");
    viewBussinessClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessSearchActivity target = this.target;
    // A cleared target marks a second unbind, which is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.recyclerView = null;
    target.layoutEmpty = null;
    target.refreshLayout = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBussinessClear.setOnClickListener(null);
    viewBussinessClear = null;
  }
}
