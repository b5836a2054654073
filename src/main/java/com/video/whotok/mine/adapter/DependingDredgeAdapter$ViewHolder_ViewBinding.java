/*
 * Looks up the avatar and three text views of DependingDredgeAdapter.ViewHolder in an inflated row
 * and assigns them to its fields. Unbind clears them, so the holder no longer references the row's
 * views.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DependingDredgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DependingDredgeAdapter.ViewHolder target;

  @UiThread
  public DependingDredgeAdapter$ViewHolder_ViewBinding(DependingDredgeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or if the view has a different type.
    target.civDdiHead = Utils.findRequiredViewAsType(source, R.id.civ_ddi_head, "field 'civDdiHead'", CircleImageView.class);
    target.tvDdiNick = Utils.findRequiredViewAsType(source, R.id.tv_ddi_nick, "field 'tvDdiNick'", TextView.class);
    target.tvDdiCode = Utils.findRequiredViewAsType(source, R.id.tv_ddi_code, "field 'tvDdiCode'", TextView.class);
    target.tvDdiTime = Utils.findRequiredViewAsType(source, R.id.tv_ddi_time, "field 'tvDdiTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DependingDredgeAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civDdiHead = null;
    target.tvDdiNick = null;
    target.tvDdiCode = null;
    target.tvDdiTime = null;
  }
}
