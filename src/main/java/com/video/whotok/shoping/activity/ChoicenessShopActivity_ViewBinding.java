/*
 * Binds ChoicenessShopActivity's tab strip and pager fields to the views with the matching ids,
 * and routes clicks on the back icon view to the activity's onClickView. The constructor fills the
 * fields and keeps the clicked view so that unbind can detach its listener later. unbind may run
 * only once, because a second call throws.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.SlidingTabLayout;

public class ChoicenessShopActivity_ViewBinding implements Unbinder {
  private ChoicenessShopActivity target;

  /**
   * Holds the back icon view so unbind can clear its click listener and then drop the reference.
   */
  private View view2131297644;

  @UiThread
  public ChoicenessShopActivity_ViewBinding(ChoicenessShopActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicenessShopActivity_ViewBinding(final ChoicenessShopActivity target, View source) {
    this.target = target;

    View view;
    target.stlAscSTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_ascS_tabLayout, "field 'stlAscSTabLayout'", SlidingTabLayout.class);
    target.vpAscSViewPager = Utils.findRequiredViewAsType(source, R.id.vp_ascS_viewPager, "field 'vpAscSViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_ascS_back, "method 'onClickView'");
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicenessShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlAscSTabLayout = null;
    target.vpAscSViewPager = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
