/*
 * Binds the head and badge fields of a LivingUserAdapter.ViewHolder to views found by id in the
 * item view, and unbind clears them again.
 */
package com.video.whotok.newlive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivingUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivingUserAdapter.ViewHolder target;

  @UiThread
  public LivingUserAdapter$ViewHolder_ViewBinding(LivingUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the item has no view with this id or the view is not of the named type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.civ_llaI_head, "field 'ivHead'", CircleImageView.class);
    target.pmView = Utils.findRequiredViewAsType(source, R.id.iv_llaI_pm, "field 'pmView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingUserAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.pmView = null;
  }
}
