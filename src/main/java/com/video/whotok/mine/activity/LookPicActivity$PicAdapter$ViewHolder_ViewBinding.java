/*
 * Binds the PhotoView with id img inside one LookPicActivity picture item to its ViewHolder's img
 * field, and clears it again on unbind. The holder's constructor triggers this through
 * ButterKnife.bind, and the lookup throws if the item layout has no view of that type under img.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.video.whotok.R;

public class LookPicActivity$PicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookPicActivity.PicAdapter.ViewHolder target;

  @UiThread
  public LookPicActivity$PicAdapter$ViewHolder_ViewBinding(LookPicActivity.PicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPicActivity.PicAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of running silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
