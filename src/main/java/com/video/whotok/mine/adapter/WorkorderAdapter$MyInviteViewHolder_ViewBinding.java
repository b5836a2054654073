/*
 * Finds the img, title, time and context views of a WorkorderAdapter row and assigns them to the
 * holder; unbind detaches the holder and nulls all four fields. Each lookup fails with the quoted
 * field name when the view is absent or not of the requested class.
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

public class WorkorderAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private WorkorderAdapter.MyInviteViewHolder target;

  @UiThread
  public WorkorderAdapter$MyInviteViewHolder_ViewBinding(WorkorderAdapter.MyInviteViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkorderAdapter.MyInviteViewHolder target = this.target;
    // Because target is nulled first, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
    target.context = null;
  }
}
