/*
 * Wires the tab layout, pager and issall container into the activity's fields and sends back-arrow
 * clicks to onViewClicked. unbind nulls those fields and detaches the one listener, throwing if
 * called a second time.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class WeiChatLoginActivity_ViewBinding implements Unbinder {
  private WeiChatLoginActivity target;

  /**
   * The back arrow is kept only so unbind can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public WeiChatLoginActivity_ViewBinding(WeiChatLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiChatLoginActivity_ViewBinding(final WeiChatLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.issall = Utils.findRequiredViewAsType(source, R.id.issall, "field 'issall'", RelativeLayout.class);
    // iv_back is bound for its click only, not to a field, so this view reference is the only
    // thing kept for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    WeiChatLoginActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.issall = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
