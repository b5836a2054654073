/*
 * Binds the title text and list of AuthorizeManagerActivity to views by id, and routes clicks on
 * the back icon to onClickView through a debouncing listener. The back view is kept in a field so
 * unbind can remove its listener as well as clear the view fields.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AuthorizeManagerActivity_ViewBinding implements Unbinder {
  private AuthorizeManagerActivity target;

  /**
   * Holds the back view tied to onClickView so unbind can detach its click listener.
   */
  private View view2131297661;

  @UiThread
  public AuthorizeManagerActivity_ViewBinding(AuthorizeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeManagerActivity_ViewBinding(final AuthorizeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvFomRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_aum_recyclerView, "field 'rvFomRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131297661 = view;
    // The debouncing listener ignores further clicks until it resets after handling one, so rapid
    // repeated taps reach onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizeManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.tvTitleName = null;
    target.rvFomRecyclerView = null;

    // Removing the listener drops the click callback's reference to target.
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
  }
}
