/*
 * Binds OldOtherVideoActivity's one ViewPager field. The constructor finds it by id, defaulting to
 * the window's decor view as root, and unbind clears it.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OldOtherVideoActivity_ViewBinding implements Unbinder {
  private OldOtherVideoActivity target;

  @UiThread
  public OldOtherVideoActivity_ViewBinding(OldOtherVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldOtherVideoActivity_ViewBinding(OldOtherVideoActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldOtherVideoActivity target = this.target;
    // Because this.target is nulled right after, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

  }
}
