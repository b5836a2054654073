/*
 * Connects SqDetailDialog's annotated fields to views found by id in the inflated layout and
 * routes clicks from the buy button, the back button and the ll_kongg area to the dialog's
 * onClick. Each lookup is required, so a missing id or a view of the wrong type throws as soon as
 * the dialog is constructed. unbind reverses this by nulling every bound field and detaching the
 * three click listeners, and may run only once.
 */
package com.video.whotok.view;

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

public class SqDetailDialog_ViewBinding implements Unbinder {
  private SqDetailDialog target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; view2131298368 has no
   * matching field on the target.
   */
  private View view2131299139;

  private View view2131298368;

  private View view2131299520;

  @UiThread
  public SqDetailDialog_ViewBinding(SqDetailDialog target, View source) {
    this.target = target;

    View view;
    target.spYjg = Utils.findRequiredViewAsType(source, R.id.sp_yjg, "field 'spYjg'", TextView.class);
    target.spMc = Utils.findRequiredViewAsType(source, R.id.sp_mc, "field 'spMc'", TextView.class);
    target.spIcon = Utils.findRequiredViewAsType(source, R.id.sp_icon, "field 'spIcon'", ImageView.class);
    target.spMs = Utils.findRequiredViewAsType(source, R.id.sp_ms, "field 'spMs'", TextView.class);
    target.spNum = Utils.findRequiredViewAsType(source, R.id.sp_num, "field 'spNum'", TextView.class);
    target.spJg = Utils.findRequiredViewAsType(source, R.id.sp_jg, "field 'spJg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_buy, "field 'spBuy' and method 'onClick'");
    target.spBuy = Utils.castView(view, R.id.sp_buy, "field 'spBuy'", TextView.class);
    view2131299520 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // processed, so a fast double tap on buy does not open two order screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spJjIcon = Utils.findRequiredViewAsType(source, R.id.sp_jj_icon, "field 'spJjIcon'", ImageView.class);
    target.spIconRecycler = Utils.findRequiredViewAsType(source, R.id.sp_icon_recycler, "field 'spIconRecycler'", RecyclerView.class);
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.mParamRecycler = Utils.findRequiredViewAsType(source, R.id.sp_param_recycler, "field 'mParamRecycler'", RecyclerView.class);
    target.sq_ms_qgl = Utils.findRequiredViewAsType(source, R.id.sq_ms_qgl, "field 'sq_ms_qgl'", TextView.class);
    target.sq_ms_iv_qgl = Utils.findRequiredViewAsType(source, R.id.sq_ms_iv_qgl, "field 'sq_ms_iv_qgl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", ImageView.class);
    view2131299139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is attached here; the dialog keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_kongg, "method 'onClick'");
    view2131298368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SqDetailDialog target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spYjg = null;
    target.spMc = null;
    target.spIcon = null;
    target.spMs = null;
    target.spNum = null;
    target.spJg = null;
    target.spBuy = null;
    target.spJjIcon = null;
    target.spIconRecycler = null;
    target.llJg = null;
    target.mParamRecycler = null;
    target.sq_ms_qgl = null;
    target.sq_ms_iv_qgl = null;
    target.rl_back = null;

    // Detaching the listeners drops the views' references to the dialog, which the anonymous
    // listeners captured.
    view2131299520.setOnClickListener(null);
    view2131299520 = null;
    view2131299139.setOnClickListener(null);
    view2131299139 = null;
    view2131298368.setOnClickListener(null);
    view2131298368 = null;
  }
}
