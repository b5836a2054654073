/*
 * Binds the two views of RegistrationVerificationActivity, a TabLayout and a ViewPager, into its
 * main_tab and main_pager fields, and unbind nulls them again so the activity stops holding them.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class RegistrationVerificationActivity_ViewBinding implements Unbinder {
  private RegistrationVerificationActivity target;

  @UiThread
  public RegistrationVerificationActivity_ViewBinding(RegistrationVerificationActivity target) {
    // The one-argument form looks both views up under the activity window's decor view, so the
    // activity's content must already be set, or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationVerificationActivity_ViewBinding(RegistrationVerificationActivity target,
      View source) {
    this.target = target;

    target.main_tab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'main_tab'", TabLayout.class);
    target.main_pager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'main_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationVerificationActivity target = this.target;
    // A second unbind call throws, because the first call clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tab = null;
    target.main_pager = null;
  }
}
