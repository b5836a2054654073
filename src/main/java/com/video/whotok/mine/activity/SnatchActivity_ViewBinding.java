/*
 * Connects SnatchActivity's fields to views found by id in its layout, and sends clicks from the
 * btn_snatch button and the iv_back image to the activity's single onViewClicked(View) handler.
 * The constructor does every lookup at once and keeps the two clicked views in fields. That lets
 * unbind() detach their listeners and null every bound field, and a binding may be unbound only
 * once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SnatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null value is how a repeat call is detected.
   */
  private SnatchActivity target;

  private View viewBtnSnatch;

  private View viewIvBack;

  @UiThread
  public SnatchActivity_ViewBinding(SnatchActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnatchActivity_ViewBinding(final SnatchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llLimit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
    target.llRemain = Utils.findRequiredViewAsType(source, R.id.ll_remain, "field 'llRemain'", LinearLayout.class);
    target.clSnatch = Utils.findRequiredViewAsType(source, R.id.cl_snatch, "field 'clSnatch'", ConstraintLayout.class);
    target.ivBug = Utils.findRequiredViewAsType(source, R.id.iv_bug, "field 'ivBug'", ImageView.class);
    // btn_snatch needs both a typed field and a click listener, so it is looked up once as a plain
    // View and then cast, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_snatch, "field 'btnSnatch' and method 'onViewClicked'");
    target.btnSnatch = Utils.castView(view, R.id.btn_snatch, "field 'btnSnatch'", Button.class);
    viewBtnSnatch = view;
    // The debounced listener drops rapid repeat taps, and the tapped view is passed on so
    // onViewClicked can tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalRemain = Utils.findRequiredViewAsType(source, R.id.tv_total_remain, "field 'tvTotalRemain'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'tvLimitCount'", TextView.class);
    target.tvSnatchCount = Utils.findRequiredViewAsType(source, R.id.tv_snatch_count, "field 'tvSnatchCount'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    // iv_back has no field on the activity; it is looked up only to attach the click listener, and
    // is kept in viewIvBack for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SnatchActivity target = this.target;
    // A second unbind() finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.llLimit = null;
    target.llRemain = null;
    target.clSnatch = null;
    target.ivBug = null;
    target.btnSnatch = null;
    target.tvTotalRemain = null;
    target.tvPrice = null;
    target.tvLimitCount = null;
    target.tvSnatchCount = null;
    target.tvInstructions = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the kept views
    // no longer point back at it.
    viewBtnSnatch.setOnClickListener(null);
    viewBtnSnatch = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
