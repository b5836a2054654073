/*
 * Looks up the icon holder's scale image view in the item view and clears it again; the holder's
 * constructor creates this binding and turns zoom off right after.
 */
package com.video.whotok.mark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.video.whotok.R;

public class MarkDetailIconAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private MarkDetailIconAdapter.HelpViewHolder target;

  @UiThread
  public MarkDetailIconAdapter$HelpViewHolder_ViewBinding(
      MarkDetailIconAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // Throws when the item layout has no SubsamplingScaleImageView with this id.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkDetailIconAdapter.HelpViewHolder target = this.target;
    // A second call throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
