/*
 * Fills the choose row, title text, state icon and line view of a VisualRangeAdapter.ViewHolder
 * from its item view by id, then clears all four on unbind. vwVriLine is looked up as a plain
 * View, so any view type is accepted at that id. The other three must match their declared types
 * when the holder is created.
 */
package com.video.whotok.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class VisualRangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisualRangeAdapter.ViewHolder target;

  @UiThread
  public VisualRangeAdapter$ViewHolder_ViewBinding(VisualRangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlVriChoose = Utils.findRequiredViewAsType(source, R.id.rl_vri_choose, "field 'rlVriChoose'", RelativeLayout.class);
    target.tvVriTitle = Utils.findRequiredViewAsType(source, R.id.tv_vri_title, "field 'tvVriTitle'", TextView.class);
    target.ivVriStateChoose = Utils.findRequiredViewAsType(source, R.id.iv_vri_stateChoose, "field 'ivVriStateChoose'", ImageView.class);
    target.vwVriLine = Utils.findRequiredView(source, R.id.vw_vri_line, "field 'vwVriLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualRangeAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVriChoose = null;
    target.tvVriTitle = null;
    target.ivVriStateChoose = null;
    target.vwVriLine = null;
  }
}
