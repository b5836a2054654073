/*
 * Looks up the banner view by id in a banner row's layout and stores it in the holder's banner
 * field. unbind nulls that field and throws if it is called a second time.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.youth.banner.Banner;

public class BussinessAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private BussinessAdapter.BannerViewHolder target;

  @UiThread
  public BussinessAdapter$BannerViewHolder_ViewBinding(BussinessAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessAdapter.BannerViewHolder target = this.target;
    // Guards against a second unbind, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
