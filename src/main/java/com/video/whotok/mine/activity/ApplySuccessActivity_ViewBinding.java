/*
 * Looks up the back icon, title text and confirm text of an ApplySuccessActivity by resource id
 * and stores them in its fields, then clears those fields on unbind. The one-argument constructor
 * searches the activity window's decor view, and each binding can be unbound only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target, View source) {
    this.target = target;

    target.mIvAscBBack = Utils.findRequiredViewAsType(source, R.id.iv_ascB_back, "field 'mIvAscBBack'", ImageView.class);
    target.mTvAscBTitle = Utils.findRequiredViewAsType(source, R.id.tv_ascB_title, "field 'mTvAscBTitle'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws instead of clearing the fields
    // again.
    this.target = null;

    target.mIvAscBBack = null;
    target.mTvAscBTitle = null;
    target.tv_sure = null;
  }
}
