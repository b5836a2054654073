/*
 * Generated ButterKnife binding that looks up the dialog's three views in the inflated layout,
 * writes them into its fields, and clears them again on unbind.
 */
package com.video.whotok.newlive.dialog.pk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class PKChooseUserDialog_ViewBinding implements Unbinder {
  private PKChooseUserDialog target;

  @UiThread
  public PKChooseUserDialog_ViewBinding(PKChooseUserDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.rvDldRRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlpCF_recyclerView, "field 'rvDldRRecyclerView'", RecyclerView.class);
    target.srlDldRLayout = Utils.findRequiredViewAsType(source, R.id.srl_dlpCF_layout, "field 'srlDldRLayout'", SmartRefreshLayout.class);
    target.rlDldREmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlpCF_empty, "field 'rlDldREmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKChooseUserDialog target = this.target;
    // A second unbind fails here because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDldRRecyclerView = null;
    target.srlDldRLayout = null;
    target.rlDldREmpty = null;
  }
}
