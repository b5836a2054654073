/*
 * Binds a NobleFragment's views from an inflated layout in the ButterKnife style. The constructor
 * looks up each required view by id, casts it and stores it in the fragment's fields. It also
 * routes debounced clicks on the buy view to onViewClicked. unbind must follow construction and
 * may run only once: it nulls those fields and detaches the click listener.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class NobleFragment_ViewBinding implements Unbinder {
  private NobleFragment target;

  /**
   * Held apart from mBuyTv so unbind can still detach the listener after the fragment's fields
   * have been cleared.
   */
  private View buyView;

  @UiThread
  public NobleFragment_ViewBinding(final NobleFragment target, View source) {
    this.target = target;

    View view;
    target.mLvIv = Utils.findRequiredViewAsType(source, R.id.noble_lv_iv, "field 'mLvIv'", ImageView.class);
    target.mLvTv = Utils.findRequiredViewAsType(source, R.id.noble_lv, "field 'mLvTv'", TextView.class);
    target.mLvMoneyTv = Utils.findRequiredViewAsType(source, R.id.noble_lv_money, "field 'mLvMoneyTv'", TextView.class);
    target.mLvDesTv = Utils.findRequiredViewAsType(source, R.id.noble_lv_des, "field 'mLvDesTv'", TextView.class);
    // Looked up untyped first because this one view is cast into mBuyTv, kept for unbind and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.noble_buy, "field 'mBuyTv' and method 'onViewClicked'");
    target.mBuyTv = Utils.castView(view, R.id.noble_buy, "field 'mBuyTv'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mGv = Utils.findRequiredViewAsType(source, R.id.noble_gv, "field 'mGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NobleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvIv = null;
    target.mLvTv = null;
    target.mLvMoneyTv = null;
    target.mLvDesTv = null;
    target.mBuyTv = null;
    target.mGv = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
