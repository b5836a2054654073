/*
 * Attaches the activity's tab strip, pager and title view, looked up by id under a root view, plus
 * a click handler on the back button, and detaches them all again in unbind.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MySignUpActiveActivity_ViewBinding implements Unbinder {
  private MySignUpActiveActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root searched for each id.
   */
  @UiThread
  public MySignUpActiveActivity_ViewBinding(MySignUpActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignUpActiveActivity_ViewBinding(final MySignUpActiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view found has
    // another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_personal, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener forwards clicks to onViewClicked while dropping rapid repeats.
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
    MySignUpActiveActivity target = this.target;
    // target is cleared first, so a second unbind call fails with this exception instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_title_name = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
