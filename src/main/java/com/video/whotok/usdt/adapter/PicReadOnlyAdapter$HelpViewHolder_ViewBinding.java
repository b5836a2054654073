/*
 * Wires the img and imgDelete ImageView fields of a PicReadOnlyAdapter.HelpViewHolder to the views
 * with ids img and img_delete. Utils.findRequiredViewAsType fails at once if either is missing,
 * and unbind nulls both fields.
 */
package com.video.whotok.usdt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PicReadOnlyAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private PicReadOnlyAdapter.HelpViewHolder target;

  @UiThread
  public PicReadOnlyAdapter$HelpViewHolder_ViewBinding(PicReadOnlyAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicReadOnlyAdapter.HelpViewHolder target = this.target;
    // unbind runs once per binding; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgDelete = null;
  }
}
