/*
 * Connects LoginMineAccountActivity to its layout. The constructor looks up the tab layout, the
 * view pager and the issall container and assigns them to the activity's fields. It then gives the
 * back and WeChat buttons click listeners that call onViewClicked. unbind undoes this by clearing
 * the fields and listeners, and it may run only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LoginMineAccountActivity_ViewBinding implements Unbinder {
  private LoginMineAccountActivity target;

  private View viewIvBack;

  private View viewIvWeichatLogin;

  @UiThread
  public LoginMineAccountActivity_ViewBinding(LoginMineAccountActivity target) {
    // Without an explicit root view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMineAccountActivity_ViewBinding(final LoginMineAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.issall = Utils.findRequiredViewAsType(source, R.id.issall, "field 'issall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, then passes the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weichat_login, "method 'onViewClicked'");
    viewIvWeichatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMineAccountActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.issall = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvWeichatLogin.setOnClickListener(null);
    viewIvWeichatLogin = null;
  }
}
