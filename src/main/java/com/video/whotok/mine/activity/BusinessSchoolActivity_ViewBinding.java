/*
 * Connects a BusinessSchoolActivity to its layout. It finds the tab layout, pager, back, title and
 * time views by id and assigns them to the activity's fields. Clicks on back and time go to the
 * activity's click method. Those two views are kept here so unbind can remove their listeners
 * before nulling every field. Unbind works once and throws if called again.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BusinessSchoolActivity_ViewBinding implements Unbinder {
  private BusinessSchoolActivity target;

  private View backClickView;

  private View timeClickView;

  @UiThread
  public BusinessSchoolActivity_ViewBinding(BusinessSchoolActivity target) {
    // Looks up views from the decor view, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSchoolActivity_ViewBinding(final BusinessSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.business_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Back and time each need both a field and a listener, so each view is fetched once and then
    // cast to its declared type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // DebouncingOnClickListener drops repeat clicks that fire in quick succession, so a fast
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'click'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSchoolActivity target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.back = null;
    target.title = null;
    target.time = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
  }
}
