/*
 * Butter Knife view binding for SelloutOrderOuterFragment. The constructor finds the tab strip and
 * pager in the fragment's root view by id and type-checks them, failing if either is missing or
 * has the wrong class. unbind nulls those fields and drops the target.
 */
package com.video.whotok.usdt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.SlidingTabLayout;

public class SelloutOrderOuterFragment_ViewBinding implements Unbinder {
  private SelloutOrderOuterFragment target;

  @UiThread
  public SelloutOrderOuterFragment_ViewBinding(SelloutOrderOuterFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelloutOrderOuterFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
