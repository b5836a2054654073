/*
 * Binds the order, time, type, amount, payment and status text views of a consumption row to a
 * ConsumeListAdapter MyViewHolder, and clears them on unbind. The constructor finds each view by
 * id under the row's root; unbind nulls the target and then every field.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ConsumeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the bindings are cleared.
   */
  private ConsumeListAdapter.MyViewHolder target;

  @UiThread
  public ConsumeListAdapter$MyViewHolder_ViewBinding(ConsumeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a TextView, quoting the field name.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeListAdapter.MyViewHolder target = this.target;
    // Rejects a repeated unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_money = null;
    target.tv_payment = null;
    target.tv_status = null;
  }
}
