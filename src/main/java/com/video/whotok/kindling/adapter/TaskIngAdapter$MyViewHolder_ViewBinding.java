/*
 * Wires the seven views of a TaskIngAdapter row holder to their layout ids, and clears them again.
 * The constructor fills the holder's fields from the inflated row. unbind nulls those fields and
 * can succeed only once per instance.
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

public class TaskIngAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TaskIngAdapter.MyViewHolder target;

  @UiThread
  public TaskIngAdapter$MyViewHolder_ViewBinding(TaskIngAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class. The quoted field name only labels that error.
    target.mJuanzhouName = Utils.findRequiredViewAsType(source, R.id.juanzhou_name, "field 'mJuanzhouName'", TextView.class);
    target.mDailyTask = Utils.findRequiredViewAsType(source, R.id.daily_task, "field 'mDailyTask'", TextView.class);
    target.mTvShifang = Utils.findRequiredViewAsType(source, R.id.tv_shifang, "field 'mTvShifang'", TextView.class);
    target.mTvYiduihuan = Utils.findRequiredViewAsType(source, R.id.tv_yiduihuan, "field 'mTvYiduihuan'", TextView.class);
    target.mTvDuihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'mTvDuihuan'", TextView.class);
    target.mRelTask = Utils.findRequiredViewAsType(source, R.id.rel_task, "field 'mRelTask'", RelativeLayout.class);
    target.juanzhou_detail = Utils.findRequiredViewAsType(source, R.id.juanzhou_detail, "field 'juanzhou_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskIngAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJuanzhouName = null;
    target.mDailyTask = null;
    target.mTvShifang = null;
    target.mTvYiduihuan = null;
    target.mTvDuihuan = null;
    target.mRelTask = null;
    target.juanzhou_detail = null;
  }
}
