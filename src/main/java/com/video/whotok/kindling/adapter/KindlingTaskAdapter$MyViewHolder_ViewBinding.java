/*
 * Wires the row views of a KindlingTaskAdapter.MyViewHolder. The constructor looks up each view by
 * id inside the inflated row and stores it in the holder's fields. unbind() later clears those
 * fields and the stored target so the views can be released. unbind() may run only once per
 * instance, because a second call finds the target already null and throws.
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

public class KindlingTaskAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; the constructor sets it and unbind() nulls it, using that null to detect
   * a repeated call.
   */
  private KindlingTaskAdapter.MyViewHolder target;

  @UiThread
  public KindlingTaskAdapter$MyViewHolder_ViewBinding(KindlingTaskAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup must succeed: findRequiredViewAsType throws, naming the field from the quoted
    // description, if the id is absent from the row or the view is not of the given class. A
    // layout change that drops or retypes any of these ids therefore breaks row creation.
    target.mDailyTask = Utils.findRequiredViewAsType(source, R.id.daily_task, "field 'mDailyTask'", TextView.class);
    target.mTvYiduihuan = Utils.findRequiredViewAsType(source, R.id.tv_yiduihuan, "field 'mTvYiduihuan'", TextView.class);
    target.mSurplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'mSurplus'", TextView.class);
    target.mTaskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'mTaskTime'", TextView.class);
    target.mDuihuanNeed = Utils.findRequiredViewAsType(source, R.id.duihuan_need, "field 'mDuihuanNeed'", TextView.class);
    target.mJuanzhouName = Utils.findRequiredViewAsType(source, R.id.juanzhou_name, "field 'mJuanzhouName'", TextView.class);
    target.mTvDuihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'mTvDuihuan'", TextView.class);
    target.mTotalShifang = Utils.findRequiredViewAsType(source, R.id.total_shifang, "field 'mTotalShifang'", TextView.class);
    target.tvJzZwOne = Utils.findRequiredViewAsType(source, R.id.tv_jz_zwOne, "field 'tvJzZwOne'", TextView.class);
    target.tvJzZwTwo = Utils.findRequiredViewAsType(source, R.id.tv_jz_zwTwo, "field 'tvJzZwTwo'", TextView.class);
    target.rel_task = Utils.findRequiredViewAsType(source, R.id.rel_task, "field 'rel_task'", RelativeLayout.class);
    target.totalname = Utils.findRequiredViewAsType(source, R.id.totalname, "field 'totalname'", TextView.class);
    target.tvCancleYuyue = Utils.findRequiredViewAsType(source, R.id.tv_cancle_yuyue, "field 'tvCancleYuyue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindlingTaskAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDailyTask = null;
    target.mTvYiduihuan = null;
    target.mSurplus = null;
    target.mTaskTime = null;
    target.mDuihuanNeed = null;
    target.mJuanzhouName = null;
    target.mTvDuihuan = null;
    target.mTotalShifang = null;
    target.tvJzZwOne = null;
    target.tvJzZwTwo = null;
    target.rel_task = null;
    target.totalname = null;
    target.tvCancleYuyue = null;
  }
}
