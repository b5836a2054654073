/*
 * Binds a PaySuccessActivity's views to its fields and routes clicks on three of them to its
 * onClick, then undoes all of it in unbind. The constructor looks each required view up under the
 * source view and keeps the clickable ones in fields so unbind can detach their listeners later.
 * unbind clears target first, so it can succeed only once.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

/**
 * Holds the activity until unbind, plus the three clicked views whose listeners must be removed
 * there.
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View tvOrderView;

  private View backHomeView;

  private View ivBackView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing under source, so a
    // layout without any of these ids fails at bind time.
    target.mViewV = Utils.findRequiredView(source, R.id.view_v, "field 'mViewV'");
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", ImageView.class);
    target.mTvTitel = Utils.findRequiredViewAsType(source, R.id.tv_titel, "field 'mTvTitel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    // The debouncing listener drops repeat clicks that come too quickly and forwards the rest to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "field 'mBackHome' and method 'onClick'");
    target.mBackHome = Utils.castView(view, R.id.back_home, "field 'mBackHome'", TextView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back gets no field, only a click route, so this view is kept solely to clear its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind finds target already null and throws here rather than touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewV = null;
    target.mTvBack = null;
    target.mTvTitel = null;
    target.mTvOrder = null;
    target.mBackHome = null;

    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
