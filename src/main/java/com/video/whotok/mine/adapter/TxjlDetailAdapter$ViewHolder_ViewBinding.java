/*
 * Connects TxjlDetailAdapter.ViewHolder's three TextViews by id when a holder is created, and
 * clears them on unbind.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class TxjlDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TxjlDetailAdapter.ViewHolder target;

  @UiThread
  public TxjlDetailAdapter$ViewHolder_ViewBinding(TxjlDetailAdapter.ViewHolder target, View source
      ) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not a
    // TextView.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_sxf = Utils.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tv_sxf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxjlDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.time = null;
    target.tv_sxf = null;
  }
}
