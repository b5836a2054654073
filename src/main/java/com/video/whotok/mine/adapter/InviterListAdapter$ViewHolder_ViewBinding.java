/*
 * Fills the three text fields of a ranking row holder, paihang, name and score, from the row view
 * by resource id and nulls them in unbind, which throws if called a second time because the target
 * is already null.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class InviterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviterListAdapter.ViewHolder target;

  @UiThread
  public InviterListAdapter$ViewHolder_ViewBinding(InviterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class fails with the quoted field name in the message.
    target.paihang = Utils.findRequiredViewAsType(source, R.id.yqr_paihang, "field 'paihang'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.yqr_name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.yqr_num, "field 'score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviterListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paihang = null;
    target.name = null;
    target.score = null;
  }
}
