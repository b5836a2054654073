/*
 * Binds the check-mark image view from a bank card row's layout into the holder's checkImg field,
 * and clears that field again on unbind, which may run only once per binding.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BankCardManagementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BankCardManagementAdapter.MyViewHolder target;

  @UiThread
  public BankCardManagementAdapter$MyViewHolder_ViewBinding(BankCardManagementAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.checkImg = Utils.findRequiredViewAsType(source, R.id.iv_check_mark, "field 'checkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardManagementAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImg = null;
  }
}
