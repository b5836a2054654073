/*
 * Connects ShopCartTwoActivity's bound fields to views found by id, and sends clicks on the
 * checkbox, payment, manage and back views to target.onViewClicked through
 * DebouncingOnClickListener. Each required lookup throws if its id is missing from the layout, so
 * the constructor must run after the activity's content view is set. The clickable views are kept
 * in fields so unbind can detach their listeners. unbind sets the target's fields to null and may
 * run once; a second call throws IllegalStateException.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShopCartTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopCartTwoActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewCheckBox;

  private View viewTvManager;

  private View viewTvPayment;

  private View viewTvBack;

  @UiThread
  public ShopCartTwoActivity_ViewBinding(ShopCartTwoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartTwoActivity_ViewBinding(final ShopCartTwoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // checkBox is both a field and a click source, so the view is found once, cast, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    viewCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'onViewClicked'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onViewClicked'");
    target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    viewTvManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.llAstLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ast_layoutEmpty, "field 'llAstLayoutEmpty'", LinearLayout.class);
    // tv_back has no field on the target; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartTwoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkBox = null;
    target.tv_total = null;
    target.tv_count = null;
    target.tv_payment = null;
    target.tv_manager = null;
    target.ll_total = null;
    target.llAstLayoutEmpty = null;

    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewTvManager.setOnClickListener(null);
    viewTvManager = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
