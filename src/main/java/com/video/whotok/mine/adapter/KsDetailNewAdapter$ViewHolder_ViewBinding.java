/*
 * Wires the three TextViews of a KsDetailNewAdapter.ViewHolder from its row view, and clears them
 * again in unbind. The constructor must run before unbind. The target reference also records
 * whether bindings are live: unbind sets it to null first, so a second unbind throws.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class KsDetailNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KsDetailNewAdapter.ViewHolder target;

  @UiThread
  public KsDetailNewAdapter$ViewHolder_ViewBinding(KsDetailNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is missing or is not a
    // TextView, so the row layout must contain all three.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KsDetailNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.type = null;
    target.time = null;
  }
}
