/*
 * Finds the single picture view of a grid cell by id and stores it in the holder's moreItemImg
 * field. unbind clears it and throws if the bindings were already cleared.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BussinessIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BussinessIconAdapter.ViewHolder target;

  @UiThread
  public BussinessIconAdapter$ViewHolder_ViewBinding(BussinessIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.moreItemImg = Utils.findRequiredViewAsType(source, R.id.more_item_img, "field 'moreItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field so a repeated call hits the check above.
    this.target = null;

    target.moreItemImg = null;
  }
}
