/*
 * Binds the mall screen's four header views, tab strip and pager into ShopMallActivity, and sends
 * clicks from the four header views to its onViewClicked(View). unbind() clears those fields and
 * listeners, and it may run only once.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.SlidingTabLayout;

public class ShopMallActivity_ViewBinding implements Unbinder {
  private ShopMallActivity target;

  private View viewIvBack;

  private View viewTvDingwei;

  private View viewTvSearch;

  private View viewIvMore;

  @UiThread
  public ShopMallActivity_ViewBinding(ShopMallActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallActivity_ViewBinding(final ShopMallActivity target, View source) {
    this.target = target;

    View view;
    // Each header view is cast for its field and also kept privately, so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has
    // handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingwei, "field 'tv_dingwei' and method 'onViewClicked'");
    target.tv_dingwei = Utils.castView(view, R.id.tv_dingwei, "field 'tv_dingwei'", TextView.class);
    viewTvDingwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab strip and pager get no listeners, so a direct typed lookup is enough; it throws if
    // the id is missing or has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallActivity target = this.target;
    // Nulling target marks the binding as cleared, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_dingwei = null;
    target.tvSearch = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their captured reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDingwei.setOnClickListener(null);
    viewTvDingwei = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
