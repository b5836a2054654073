/*
 * Attaches an InformationAdapter.ViewHolder to the views of its row. The constructor finds four
 * text views and one image view by id in the source view and writes them into the holder's fields,
 * and unbind sets the same five fields back to null.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.ViewHolder target;

  @UiThread
  public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field tvInfoType is looked up under the id tv_ini_info_type, so its name and id differ.
    // A missing or mistyped view throws an error that names the quoted field.
    target.tvInfoType = Utils.findRequiredViewAsType(source, R.id.tv_ini_info_type, "field 'tvInfoType'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_isRead = Utils.findRequiredViewAsType(source, R.id.iv_isRead, "field 'iv_isRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoType = null;
    target.tv_top = null;
    target.tv_information = null;
    target.tv_time = null;
    target.iv_isRead = null;
  }
}
