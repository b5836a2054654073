/*
 * Finds the activity's pager, cover image and loading GIF in a root view, which is the decor view
 * by default, and assigns them to its fields; a missing or mistyped view fails here. unbind nulls
 * those fields and is allowed only once.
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

public class ScrollDbLiveActivity_ViewBinding implements Unbinder {
  private ScrollDbLiveActivity target;

  @UiThread
  public ScrollDbLiveActivity_ViewBinding(ScrollDbLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrollDbLiveActivity_ViewBinding(ScrollDbLiveActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'mViewPager'", LiveVerticalViewPager.class);
    target.ivAllFmPicShow = Utils.findRequiredViewAsType(source, R.id.iv_all_fmPic_show, "field 'ivAllFmPicShow'", VagueImageView.class);
    target.givLoading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'givLoading'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollDbLiveActivity target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivAllFmPicShow = null;
    target.givLoading = null;
  }
}
