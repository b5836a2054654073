/*
 * Fills the four view fields of a KindlingDetailAdapter holder from its row view when constructed,
 * and sets them back to null in unbind so the holder no longer refers to those views.
 */
package com.video.whotok.kindling.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class KindlingDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KindlingDetailAdapter.ViewHolder target;

  @UiThread
  public KindlingDetailAdapter$ViewHolder_ViewBinding(KindlingDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has the wrong type,
    // and the quoted field name goes into that error.
    target.tvKdiTime = Utils.findRequiredViewAsType(source, R.id.tv_kdi_time, "field 'tvKdiTime'", TextView.class);
    target.tvKdiType = Utils.findRequiredViewAsType(source, R.id.tv_kdi_type, "field 'tvKdiType'", TextView.class);
    target.tvKdiGuiZe = Utils.findRequiredViewAsType(source, R.id.tv_kdi_guiZe, "field 'tvKdiGuiZe'", TextView.class);
    target.rlKdiBackGroundAll = Utils.findRequiredViewAsType(source, R.id.rl_kdi_backGroundAll, "field 'rlKdiBackGroundAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindlingDetailAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKdiTime = null;
    target.tvKdiType = null;
    target.tvKdiGuiZe = null;
    target.rlKdiBackGroundAll = null;
  }
}
