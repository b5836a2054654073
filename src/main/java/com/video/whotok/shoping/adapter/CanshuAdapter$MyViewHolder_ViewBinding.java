/*
 * Binds CanshuAdapter.MyViewHolder's name text, detail text and container layout to their ids in
 * the row view, and clears those references on unbind. A lookup throws at once if an id is missing
 * or the view has the wrong widget type, and unbind may be called only once.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CanshuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CanshuAdapter.MyViewHolder target;

  @UiThread
  public CanshuAdapter$MyViewHolder_ViewBinding(CanshuAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanshuAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so a later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDetail = null;
    target.mContainer = null;
  }
}
