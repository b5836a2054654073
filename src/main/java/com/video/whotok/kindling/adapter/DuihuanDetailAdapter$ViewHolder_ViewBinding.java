/*
 * Fills the four view fields of DuihuanDetailAdapter.ViewHolder from a row view and clears them in
 * unbind. ButterKnife.bind in the holder's constructor creates this binder. It can write the
 * holder's package-private fields because it shares their package.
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

public class DuihuanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuihuanDetailAdapter.ViewHolder target;

  @UiThread
  public DuihuanDetailAdapter$ViewHolder_ViewBinding(DuihuanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only the row view passed as source, so every row resolves its own
    // views.
    target.mTvKtdITime = Utils.findRequiredViewAsType(source, R.id.tv_ktdI_time, "field 'mTvKtdITime'", TextView.class);
    target.mTvKtdICount = Utils.findRequiredViewAsType(source, R.id.tv_ktdI_count, "field 'mTvKtdICount'", TextView.class);
    target.mTvKtdIGuiZe = Utils.findRequiredViewAsType(source, R.id.tv_ktdI_guiZe, "field 'mTvKtdIGuiZe'", TextView.class);
    target.mRlKtdIBackGroundAll = Utils.findRequiredViewAsType(source, R.id.rl_ktdI_backGroundAll, "field 'mRlKtdIBackGroundAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuihuanDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKtdITime = null;
    target.mTvKtdICount = null;
    target.mTvKtdIGuiZe = null;
    target.mRlKtdIBackGroundAll = null;
  }
}
