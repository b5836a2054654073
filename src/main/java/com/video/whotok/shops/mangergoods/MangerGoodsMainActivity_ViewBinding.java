/*
 * Finds six views of MangerGoodsMainActivity's layout by resource id, checks their types and
 * stores them in the activity's fields. unbind clears those fields again. The one-argument
 * constructor searches the whole window, so the content view must already be set, and unbind may
 * run only once.
 */
package com.video.whotok.shops.mangergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.SlidingTabLayout;

public class MangerGoodsMainActivity_ViewBinding implements Unbinder {
  private MangerGoodsMainActivity target;

  @UiThread
  public MangerGoodsMainActivity_ViewBinding(MangerGoodsMainActivity target) {
    // Passes the window's decor view as the search root, so every id in the inflated content can
    // be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangerGoodsMainActivity_ViewBinding(MangerGoodsMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name appears in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tianjia = Utils.findRequiredViewAsType(source, R.id.rel_jia, "field 'tianjia'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MangerGoodsMainActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.tianjia = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.sousuo = null;
  }
}
