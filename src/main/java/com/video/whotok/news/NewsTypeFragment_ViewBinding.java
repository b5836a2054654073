/*
 * Binds NewsTypeFragment's tabLayout and viewPager to the views with those ids, sends clicks on
 * the search layout to onViewClicked, and undoes all of this on unbind.
 */
package com.video.whotok.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class NewsTypeFragment_ViewBinding implements Unbinder {
  private NewsTypeFragment target;

  /**
   * Keeps the search view so unbind can remove its click listener.
   */
  private View view2131298109;

  @UiThread
  public NewsTypeFragment_ViewBinding(final NewsTypeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
    view2131298109 = view;
    // The debouncing listener drops a click that follows another one too closely, so a double tap
    // opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTypeFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the fragment once the bindings are cleared.
    view2131298109.setOnClickListener(null);
    view2131298109 = null;
  }
}
