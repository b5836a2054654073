/*
 * Looks up the parameter holder's value and name labels in the item view and clears both again;
 * the holder's constructor creates this binding, and unbind may run once.
 */
package com.video.whotok.mark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MarkDetailParamAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private MarkDetailParamAdapter.HelpViewHolder target;

  @UiThread
  public MarkDetailParamAdapter$HelpViewHolder_ViewBinding(
      MarkDetailParamAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the item layout lacks a TextView with that id, so a missing label
    // fails when the holder is built.
    target.sp_param = Utils.findRequiredViewAsType(source, R.id.sp_param, "field 'sp_param'", TextView.class);
    target.sp_name = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'sp_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkDetailParamAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_param = null;
    target.sp_name = null;
  }
}
