/*
 * Binds and clears the single view field of ArtistCategoryAdapter's row holder: the constructor
 * finds tv_type in the row view and stores it in the holder, and unbind sets it back to null so
 * the holder no longer references the view.
 */
package com.video.whotok.help.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ArtistCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ArtistCategoryAdapter.MyViewHolder target;

  @UiThread
  public ArtistCategoryAdapter$MyViewHolder_ViewBinding(ArtistCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // This fails with an exception naming the field if the layout has no tv_type or that view is
    // not a TextView.
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistCategoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
  }
}
