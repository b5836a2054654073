/*
 * Connects NobleActivity to its layout by finding the tab layout and pager by id and storing them
 * in its fields, and sends back-arrow clicks to onViewClicked. unbind reverses all of this.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class NobleActivity_ViewBinding implements Unbinder {
  private NobleActivity target;

  private View view2131297661;

  @UiThread
  public NobleActivity_ViewBinding(NobleActivity target) {
    // With no explicit root, views are found from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NobleActivity_ViewBinding(final NobleActivity target, View source) {
    this.target = target;

    View view;
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.noble_tabLayout, "field 'mTabView'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NobleActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabView = null;
    target.viewPager = null;

    // The listener is also removed, so the back view no longer refers to the activity.
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
  }
}
