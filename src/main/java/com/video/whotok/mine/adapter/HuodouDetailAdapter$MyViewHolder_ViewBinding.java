/*
 * Connects a HuodouDetailAdapter.MyViewHolder to the five text views of its row. The constructor
 * looks up each view by id in the source view and stores it in the matching holder field, and
 * unbind clears those same fields so the holder lets go of the views.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class HuodouDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HuodouDetailAdapter.MyViewHolder target;

  @UiThread
  public HuodouDetailAdapter$MyViewHolder_ViewBinding(HuodouDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error that names the quoted field if the id is missing or
    // the view has another type, so the row layout must contain all five ids.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.text_fu = Utils.findRequiredViewAsType(source, R.id.text_fu, "field 'text_fu'", TextView.class);
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
    target.text_dou = Utils.findRequiredViewAsType(source, R.id.text_dou, "field 'text_dou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodouDetailAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_time = null;
    target.text_fu = null;
    target.text_type = null;
    target.text_dou = null;
  }
}
