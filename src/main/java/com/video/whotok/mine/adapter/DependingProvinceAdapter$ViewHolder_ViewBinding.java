/*
 * Binds the name TextView of DependingProvinceAdapter.ViewHolder from an inflated row and nulls it
 * on unbind. It uses the same view id as the city row binding because both adapters inflate the
 * same layout.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class DependingProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DependingProvinceAdapter.ViewHolder target;

  @UiThread
  public DependingProvinceAdapter$ViewHolder_ViewBinding(DependingProvinceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDccICityName = Utils.findRequiredViewAsType(source, R.id.tv_dccI_cityName, "field 'tvDccICityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DependingProvinceAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, so the field is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDccICityName = null;
  }
}
