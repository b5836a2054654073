/*
 * Connects a single-image article row's layout to its holder by finding five views by id: the
 * picture, the title, the author and date line, the read count and the card that wraps the
 * picture. unbind may run only once: it drops the target first, so a later call throws, and then
 * nulls all five fields.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BussinessAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private BussinessAdapter.OneViewHolder target;

  @UiThread
  public BussinessAdapter$OneViewHolder_ViewBinding(BussinessAdapter.OneViewHolder target,
      View source) {
    this.target = target;

    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneImg'", ImageView.class);
    target.bussiOneTitle = Utils.findRequiredViewAsType(source, R.id.bussi_one_title, "field 'bussiOneTitle'", TextView.class);
    target.bussiOneUserTime = Utils.findRequiredViewAsType(source, R.id.bussi_one_user_time, "field 'bussiOneUserTime'", TextView.class);
    target.bussiOneRead = Utils.findRequiredViewAsType(source, R.id.bussi_one_read, "field 'bussiOneRead'", TextView.class);
    // The card is kept apart from the image because the adapter hides the whole card when an
    // article has no picture.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessAdapter.OneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneImg = null;
    target.bussiOneTitle = null;
    target.bussiOneUserTime = null;
    target.bussiOneRead = null;
    target.cardView = null;
  }
}
