/*
 * Connects a multi-image article row's layout to its holder by finding four views by id and
 * casting each to its type: the title text, the nested image grid, the author and date line, and
 * the read count. unbind takes the target once and sets it to null so a repeated call throws. It
 * then clears all four fields so the holder no longer references the row's views.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BussinessAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private BussinessAdapter.MoreViewHolder target;

  @UiThread
  public BussinessAdapter$MoreViewHolder_ViewBinding(BussinessAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the layout, naming the field from
    // the description string.
    target.bussiMoreTitle = Utils.findRequiredViewAsType(source, R.id.bussi_more_title, "field 'bussiMoreTitle'", TextView.class);
    target.bussiMoreRecycler = Utils.findRequiredViewAsType(source, R.id.bussi_more_recycler, "field 'bussiMoreRecycler'", RecyclerView.class);
    target.bussiMoreUserTime = Utils.findRequiredViewAsType(source, R.id.bussi_more_user_time, "field 'bussiMoreUserTime'", TextView.class);
    target.bussiMoreRead = Utils.findRequiredViewAsType(source, R.id.bussi_more_read, "field 'bussiMoreRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bussiMoreTitle = null;
    target.bussiMoreRecycler = null;
    target.bussiMoreUserTime = null;
    target.bussiMoreRead = null;
  }
}
