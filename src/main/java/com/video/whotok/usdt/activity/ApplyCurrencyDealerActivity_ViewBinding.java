/*
 * Connects ApplyCurrencyDealerActivity to its layout through ButterKnife. The constructor finds
 * each view by id under a root view, assigns the activity's bound fields, and sends clicks on
 * seven views to the activity's single onClick. unbind reverses this by nulling the fields and
 * removing the listeners, and it may be called only once.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

/**
 * Holds target until unbind; the bound* fields keep the clickable views so their listeners can be
 * removed later.
 */
public class ApplyCurrencyDealerActivity_ViewBinding implements Unbinder {
  private ApplyCurrencyDealerActivity target;

  private View boundIvYyzz;
  private View boundIvYyzzClose;
  private View boundRlYyzzAdd;
  private View boundIvXkz;
  private View boundIvXkzClose;
  private View boundRlXkzAdd;
  private View boundIvBack;

  @UiThread
  public ApplyCurrencyDealerActivity_ViewBinding(ApplyCurrencyDealerActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCurrencyDealerActivity_ViewBinding(final ApplyCurrencyDealerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw if the id is missing or the view has the
    // wrong type; the quoted text names the field or method in that error.
    target.rl_iv_yyzz = Utils.findRequiredViewAsType(source, R.id.rl_iv_yyzz, "field 'rl_iv_yyzz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onClick'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    boundIvYyzz = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onClick once. Every bound view goes to the same onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz_close, "field 'iv_yyzz_close' and method 'onClick'");
    target.iv_yyzz_close = Utils.castView(view, R.id.iv_yyzz_close, "field 'iv_yyzz_close'", ImageView.class);
    boundIvYyzzClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yyzz_add, "field 'rl_yyzz_add' and method 'onClick'");
    target.rl_yyzz_add = Utils.castView(view, R.id.rl_yyzz_add, "field 'rl_yyzz_add'", RelativeLayout.class);
    boundRlYyzzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_iv_xkz = Utils.findRequiredViewAsType(source, R.id.rl_iv_xkz, "field 'rl_iv_xkz'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xkz, "field 'iv_xkz' and method 'onClick'");
    target.iv_xkz = Utils.castView(view, R.id.iv_xkz, "field 'iv_xkz'", ImageView.class);
    boundIvXkz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xkz_close, "field 'iv_xkz_close' and method 'onClick'");
    target.iv_xkz_close = Utils.castView(view, R.id.iv_xkz_close, "field 'iv_xkz_close'", ImageView.class);
    boundIvXkzClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xkz_add, "field 'rl_xkz_add' and method 'onClick'");
    target.rl_xkz_add = Utils.castView(view, R.id.rl_xkz_add, "field 'rl_xkz_add'", RelativeLayout.class);
    boundRlXkzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_back has no field in the activity, so only the view reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    boundIvBack = view;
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
    ApplyCurrencyDealerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views.
    target.rl_iv_yyzz = null;
    target.iv_yyzz = null;
    target.iv_yyzz_close = null;
    target.rl_yyzz_add = null;
    target.rl_iv_xkz = null;
    target.iv_xkz = null;
    target.iv_xkz_close = null;
    target.rl_xkz_add = null;

    // Each listener captures target, so removing the listeners drops that reference.
    boundIvYyzz.setOnClickListener(null);
    boundIvYyzz = null;
    boundIvYyzzClose.setOnClickListener(null);
    boundIvYyzzClose = null;
    boundRlYyzzAdd.setOnClickListener(null);
    boundRlYyzzAdd = null;
    boundIvXkz.setOnClickListener(null);
    boundIvXkz = null;
    boundIvXkzClose.setOnClickListener(null);
    boundIvXkzClose = null;
    boundRlXkzAdd.setOnClickListener(null);
    boundRlXkzAdd = null;
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
  }
}
