/*
 * Fills the six view fields of FinshTaskAdapter.MyViewHolder from a row view and clears them in
 * unbind. The holder's constructor triggers it through ButterKnife.bind. Every lookup is required,
 * so a row layout that lacks one of these ids fails when the holder is created.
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

public class FinshTaskAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FinshTaskAdapter.MyViewHolder target;

  @UiThread
  public FinshTaskAdapter$MyViewHolder_ViewBinding(FinshTaskAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The fields are written directly. This works because they are package-private in the holder,
    // and this class is in the same package.
    target.mJuanzhouName = Utils.findRequiredViewAsType(source, R.id.juanzhou_name, "field 'mJuanzhouName'", TextView.class);
    target.mDailyTask = Utils.findRequiredViewAsType(source, R.id.daily_task, "field 'mDailyTask'", TextView.class);
    target.mTvYiduihuan = Utils.findRequiredViewAsType(source, R.id.tv_yiduihuan, "field 'mTvYiduihuan'", TextView.class);
    target.mSurplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'mSurplus'", TextView.class);
    target.mTotalShifang = Utils.findRequiredViewAsType(source, R.id.total_shifang, "field 'mTotalShifang'", TextView.class);
    target.mRelTask = Utils.findRequiredViewAsType(source, R.id.rel_task, "field 'mRelTask'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinshTaskAdapter.MyViewHolder target = this.target;
    // A second unbind throws. target is nulled before the six fields are cleared, so a repeat call
    // is caught at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJuanzhouName = null;
    target.mDailyTask = null;
    target.mTvYiduihuan = null;
    target.mSurplus = null;
    target.mTotalShifang = null;
    target.mRelTask = null;
  }
}
