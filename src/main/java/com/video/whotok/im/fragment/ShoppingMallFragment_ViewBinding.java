/*
 * Binds ShoppingMallFragment's header views, tab strip and pager from the inflated view. It routes
 * clicks on the back icon, city label, search box and cart icon to the fragment's onViewClicked.
 * The four clickable views are kept in fields so unbind can detach their listeners as well as null
 * the fragment's fields.
 */
package com.video.whotok.im.fragment;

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
import com.video.whotok.view.MyTabLayout;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
  private ShoppingMallFragment target;

  private View ivBackView;

  private View tvDingweiView;

  private View tvSearchView;

  private View ivMoreView;

  @UiThread
  public ShoppingMallFragment_ViewBinding(final ShoppingMallFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up, cast to its field type and recorded for unbind. It gets a
    // debouncing listener, which suppresses rapid repeated clicks and hands each accepted click to
    // onViewClicked, where the view id selects the action.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingwei, "field 'tv_dingwei' and method 'onViewClicked'");
    target.tv_dingwei = Utils.castView(view, R.id.tv_dingwei, "field 'tv_dingwei'", TextView.class);
    tvDingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallFragment target = this.target;
    // A second unbind throws, because the first already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_dingwei = null;
    target.tvSearch = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listeners drops their references to the fragment, which is held by each
    // anonymous listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDingweiView.setOnClickListener(null);
    tvDingweiView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
