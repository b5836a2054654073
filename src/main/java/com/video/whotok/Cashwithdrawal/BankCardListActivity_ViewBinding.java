/*
 * Connects BankCardListActivity's annotated fields to views found by id under a root view, and
 * routes clicks on iv_left and add_card to its onViewClicked. The clickable views are kept here so
 * that unbind can detach their listeners after clearing the activity's five view fields. nodata
 * and recyclerView are bound as required views but get no listener.
 */
package com.video.whotok.Cashwithdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  private View ivLeftView;
  private View addCardView;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    // Uses the window's decor view as the search root when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no iv_left, so a layout change fails at bind
    // time and not on first use.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Repeated taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_card, "field 'add_card' and method 'onViewClicked'");
    target.add_card = Utils.castView(view, R.id.add_card, "field 'add_card'", TextView.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.recyclerView = null;
    target.add_card = null;
    target.nodata = null;

    // Listeners are removed before the references are dropped, so clicks after unbind no longer
    // reach the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
  }
}
