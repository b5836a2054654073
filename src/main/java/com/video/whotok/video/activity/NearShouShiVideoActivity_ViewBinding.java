/*
 * Binds NearShouShiVideoActivity's single ViewPager field. The constructor looks it up by id, by
 * default under the window's decor view, and unbind sets it back to null.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class NearShouShiVideoActivity_ViewBinding implements Unbinder {
  private NearShouShiVideoActivity target;

  @UiThread
  public NearShouShiVideoActivity_ViewBinding(NearShouShiVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearShouShiVideoActivity_ViewBinding(NearShouShiVideoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearShouShiVideoActivity target = this.target;
    // Nulling this.target after the check makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

  }
}
