/*
 * Wires the row views of a ShouhouListAdapter.MyInviteViewHolder. The constructor looks up eight
 * views by id in the inflated row and stores them in the holder's fields, and unbind clears those
 * fields again. The constructor runs on the UI thread after the row layout exists, and unbind may
 * run only once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShouhouListAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private ShouhouListAdapter.MyInviteViewHolder target;

  @UiThread
  public ShouhouListAdapter$MyInviteViewHolder_ViewBinding(ShouhouListAdapter.MyInviteViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or its
    // view has another type. A layout edit that drops or retypes one of these ids therefore breaks
    // row creation.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.yes_sq = Utils.findRequiredViewAsType(source, R.id.yes_sq, "field 'yes_sq'", TextView.class);
    target.no_sq = Utils.findRequiredViewAsType(source, R.id.no_sq, "field 'no_sq'", TextView.class);
    target.ygshq = Utils.findRequiredViewAsType(source, R.id.ygshq, "field 'ygshq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhouListAdapter.MyInviteViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row views.
    target.img = null;
    target.tv_title = null;
    target.tv_guige = null;
    target.tv_num = null;
    target.tv_price = null;
    target.yes_sq = null;
    target.no_sq = null;
    target.ygshq = null;
  }
}
