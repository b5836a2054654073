/*
 * Binds the two TextViews of ExpanderbleListAdapter.MyViewHolder from the row view and clears them
 * on unbind. A second unbind throws.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ExpanderbleListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpanderbleListAdapter.MyViewHolder target;

  @UiThread
  public ExpanderbleListAdapter$MyViewHolder_ViewBinding(ExpanderbleListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or if the view is not a TextView, so each row
    // must contain both ids.
    target.lookHomePage = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page, "field 'lookHomePage'", TextView.class);
    target.arrivalRate = Utils.findRequiredViewAsType(source, R.id.tv_arrival_rate, "field 'arrivalRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpanderbleListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.lookHomePage = null;
    target.arrivalRate = null;
  }
}
