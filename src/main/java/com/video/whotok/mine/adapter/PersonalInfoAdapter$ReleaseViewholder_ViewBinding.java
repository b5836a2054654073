/*
 * Connects the release row holder's camera image to the view with id iv_camera in the inflated
 * row, and clears that reference again on unbind.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PersonalInfoAdapter$ReleaseViewholder_ViewBinding implements Unbinder {
  private PersonalInfoAdapter.ReleaseViewholder target;

  @UiThread
  public PersonalInfoAdapter$ReleaseViewholder_ViewBinding(
      PersonalInfoAdapter.ReleaseViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the row has no view with this id, or when that view is not
    // an ImageView, so the layout must provide one.
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoAdapter.ReleaseViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCamera = null;
  }
}
