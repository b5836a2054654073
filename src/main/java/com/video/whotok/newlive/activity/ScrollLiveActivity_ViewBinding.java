/*
 * ButterKnife binder for ScrollLiveActivity. The constructor finds the pager, the cover image and
 * the loading GIF under the source view and writes them into the activity's fields; it fails if an
 * id is missing or has the wrong type. unbind nulls the fields and can run only once.
 */
package com.video.whotok.newlive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.newlive.weight.LiveVerticalViewPager;
import com.video.whotok.newlive.weight.VagueImageView;

import pl.droidsonroids.gif.GifImageView;

public class ScrollLiveActivity_ViewBinding implements Unbinder {
  private ScrollLiveActivity target;

  @UiThread
  public ScrollLiveActivity_ViewBinding(ScrollLiveActivity target) {
    // With no source view given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrollLiveActivity_ViewBinding(ScrollLiveActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'mViewPager'", LiveVerticalViewPager.class);
    target.ivAllFmPicShow = Utils.findRequiredViewAsType(source, R.id.iv_all_fmPic_show, "field 'ivAllFmPicShow'", VagueImageView.class);
    target.givLoading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'givLoading'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollLiveActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivAllFmPicShow = null;
    target.givLoading = null;
  }
}
