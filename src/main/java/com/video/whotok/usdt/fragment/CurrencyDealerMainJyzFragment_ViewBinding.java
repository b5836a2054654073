/*
 * Connects CurrencyDealerMainJyzFragment to its layout by looking up tabLayout and viewPager by
 * id; the lookup fails if either id is missing or of another type. unbind clears both fields and
 * the target, so calling it a second time throws IllegalStateException.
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

public class CurrencyDealerMainJyzFragment_ViewBinding implements Unbinder {
  private CurrencyDealerMainJyzFragment target;

  @UiThread
  public CurrencyDealerMainJyzFragment_ViewBinding(CurrencyDealerMainJyzFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyDealerMainJyzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
