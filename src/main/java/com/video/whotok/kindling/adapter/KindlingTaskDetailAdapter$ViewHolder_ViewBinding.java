/*
 * Binds the time and rule text views of a KindlingTaskDetailAdapter.ViewHolder by id when
 * constructed and clears them in unbind(). unbind() throws if called a second time, because it
 * then finds the target already null.
 */
package com.video.whotok.kindling.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class KindlingTaskDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KindlingTaskDetailAdapter.ViewHolder target;

  @UiThread
  public KindlingTaskDetailAdapter$ViewHolder_ViewBinding(KindlingTaskDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row as TextViews, or the lookup throws with the quoted field
    // name.
    target.mTvKtdITime = Utils.findRequiredViewAsType(source, R.id.tv_ktdI_time, "field 'mTvKtdITime'", TextView.class);
    target.mTvKtdIGuiZe = Utils.findRequiredViewAsType(source, R.id.tv_ktdI_guiZe, "field 'mTvKtdIGuiZe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindlingTaskDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKtdITime = null;
    target.mTvKtdIGuiZe = null;
  }
}
