/*
 * Connects a LogisticsAdapter.ViewHolder to the six views of its row layout and later releases
 * them. The constructor looks up each view by resource id inside the source view and stores it in
 * the holder's matching field. unbind clears those fields and its own reference, so the holder
 * stops pointing at the views.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as released.
   */
  private LogisticsAdapter.ViewHolder target;

  @UiThread
  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the message names the field being filled.
    target.rlTimeline = Utils.findRequiredViewAsType(source, R.id.rlTimeline, "field 'rlTimeline'", LinearLayout.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", RelativeLayout.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tvAcceptTime, "field 'tvAcceptTime'", TextView.class);
    target.tvAcceptStation = Utils.findRequiredViewAsType(source, R.id.tvAcceptStation, "field 'tvAcceptStation'", TextView.class);
    target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tvBottomLine, "field 'tvBottomLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTimeline = null;
    target.tvDot = null;
    target.rlCenter = null;
    target.tvAcceptTime = null;
    target.tvAcceptStation = null;
    target.tvBottomLine = null;
  }
}
