/*
 * Wires the single city-name TextView of DependingCityAdapter.ViewHolder from an inflated row, and
 * clears it again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class DependingCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DependingCityAdapter.ViewHolder target;

  @UiThread
  public DependingCityAdapter$ViewHolder_ViewBinding(DependingCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or if the view found is not a TextView.
    target.tvDccICityName = Utils.findRequiredViewAsType(source, R.id.tv_dccI_cityName, "field 'tvDccICityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DependingCityAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDccICityName = null;
  }
}
