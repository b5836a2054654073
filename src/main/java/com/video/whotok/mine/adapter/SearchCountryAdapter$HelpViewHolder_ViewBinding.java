/*
 * Binds the country row holder's name field to the tv_country_name TextView in the row view, and
 * clears that field again on unbind.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SearchCountryAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private SearchCountryAdapter.HelpViewHolder target;

  @UiThread
  public SearchCountryAdapter$HelpViewHolder_ViewBinding(SearchCountryAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the row view has no view with this id or that view is not a TextView, so
    // the layout must contain it.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCountryAdapter.HelpViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
