/*
 * Fills one StudioAdapter row holder's view fields by id from its inflated item view, failing if a
 * view is missing or has the wrong type. unbind nulls them again and throws if it is called twice.
 */
package com.video.whotok.studio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class StudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudioAdapter.ViewHolder target;

  @UiThread
  public StudioAdapter$ViewHolder_ViewBinding(StudioAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside this row's item view, so the same ids can repeat across
    // rows without clashing.
    target.tvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'tvStudioName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistence = Utils.findRequiredViewAsType(source, R.id.tv_distence, "field 'tvDistence'", TextView.class);
    target.ivDaohang = Utils.findRequiredViewAsType(source, R.id.iv_daohang, "field 'ivDaohang'", ImageView.class);
    target.tvDaohang = Utils.findRequiredViewAsType(source, R.id.tv_daohang, "field 'tvDaohang'", TextView.class);
    target.relMap = Utils.findRequiredViewAsType(source, R.id.rel_map, "field 'relMap'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no listeners to detach here. Nulling target before the fields makes a repeated
    // unbind fail at the check above.
    StudioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudioName = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDistence = null;
    target.ivDaohang = null;
    target.tvDaohang = null;
    target.relMap = null;
  }
}
