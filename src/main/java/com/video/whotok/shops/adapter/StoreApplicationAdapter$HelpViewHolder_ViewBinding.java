/*
 * Binds the picture and close-button ImageViews of a store application picture row into
 * StoreApplicationAdapter.HelpViewHolder's fields, and nulls them on unbind, which can succeed
 * only once.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class StoreApplicationAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private StoreApplicationAdapter.HelpViewHolder target;

  @UiThread
  public StoreApplicationAdapter$HelpViewHolder_ViewBinding(
      StoreApplicationAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or the view is not an ImageView.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreApplicationAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeat unbind hits the exception above.
    this.target = null;

    target.iv_icon = null;
    target.iv_close = null;
  }
}
