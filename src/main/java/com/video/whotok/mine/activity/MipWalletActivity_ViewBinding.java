/*
 * Connects MipWalletActivity's view fields to its layout, and routes taps on six views to
 * target.onClick through debouncing listeners. The constructor looks up each required view and
 * assigns title_name, tv_mip_num and the four action TextViews. It also keeps every clickable view
 * so unbind can detach its listener. unbind nulls the activity's view fields and the stored views;
 * a second call throws IllegalStateException.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MipWalletActivity_ViewBinding implements Unbinder {
  private MipWalletActivity target;

  /**
   * The clickable views are held here because iv_back and tv_cwjl have no activity field, yet
   * unbind must still clear their listeners.
   */
  private View viewTvDh;

  private View viewTvTb;

  private View viewTvCb;

  private View viewTvLc;

  private View viewIvBack;

  private View viewTvCwjl;

  @UiThread
  public MipWalletActivity_ViewBinding(MipWalletActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MipWalletActivity_ViewBinding(final MipWalletActivity target, View source) {
    this.target = target;

    View view;
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // findRequiredView throws if tv_cb is absent from the layout; the message names both the field
    // and the onClick method that need it.
    view = Utils.findRequiredView(source, R.id.tv_cb, "field 'tv_cb' and method 'onClick'");
    target.tv_cb = Utils.castView(view, R.id.tv_cb, "field 'tv_cb'", TextView.class);
    viewTvCb = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tb, "field 'tv_tb' and method 'onClick'");
    target.tv_tb = Utils.castView(view, R.id.tv_tb, "field 'tv_tb'", TextView.class);
    viewTvTb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dh, "field 'tv_dh' and method 'onClick'");
    target.tv_dh = Utils.castView(view, R.id.tv_dh, "field 'tv_dh'", TextView.class);
    viewTvDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lc, "field 'tv_lc' and method 'onClick'");
    target.tv_lc = Utils.castView(view, R.id.tv_lc, "field 'tv_lc'", TextView.class);
    viewTvLc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_mip_num = Utils.findRequiredViewAsType(source, R.id.tv_mip_num, "field 'tv_mip_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cwjl, "method 'onClick'");
    viewTvCwjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MipWalletActivity target = this.target;
    // Clearing target first makes a second unbind fail at once rather than detaching listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.tv_cb = null;
    target.tv_tb = null;
    target.tv_dh = null;
    target.tv_lc = null;
    target.tv_mip_num = null;

    viewTvCb.setOnClickListener(null);
    viewTvCb = null;
    viewTvTb.setOnClickListener(null);
    viewTvTb = null;
    viewTvDh.setOnClickListener(null);
    viewTvDh = null;
    viewTvLc.setOnClickListener(null);
    viewTvLc = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCwjl.setOnClickListener(null);
    viewTvCwjl = null;
  }
}
