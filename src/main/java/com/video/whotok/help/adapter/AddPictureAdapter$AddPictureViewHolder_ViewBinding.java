/*
 * Binds the picture and delete image views of an AddPictureAdapter tile by resource id, and clears
 * them on unbind. A missing id or a view of the wrong type makes ButterKnife throw during
 * construction. Unbind works once; a second call throws IllegalStateException.
 */
package com.video.whotok.help.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AddPictureAdapter$AddPictureViewHolder_ViewBinding implements Unbinder {
  private AddPictureAdapter.AddPictureViewHolder target;

  @UiThread
  public AddPictureAdapter$AddPictureViewHolder_ViewBinding(
      AddPictureAdapter.AddPictureViewHolder target, View source) {
    this.target = target;

    target.pictureImg = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'pictureImg'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPictureAdapter.AddPictureViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureImg = null;
    target.delete = null;
  }
}
