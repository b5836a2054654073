/*
 * Fills the img field of a LookPicActivity2 picture-item ViewHolder with the PhotoView whose id is
 * img, and nulls it on unbind. ButterKnife.bind in the holder's constructor runs this, and the
 * lookup throws when the item view has no PhotoView under that id.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.video.whotok.R;

public class LookPicActivity2$PicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookPicActivity2.PicAdapter.ViewHolder target;

  @UiThread
  public LookPicActivity2$PicAdapter$ViewHolder_ViewBinding(LookPicActivity2.PicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPicActivity2.PicAdapter.ViewHolder target = this.target;
    // Reusing a cleared binding throws, because the first unbind has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
