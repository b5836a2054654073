/*
 * Binds the name and value TextViews of a LoginSearchCountryAdapter.HelpViewHolder from its row
 * view and sets them to null in unbind. A second unbind throws because target is cleared first.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LoginSearchCountryAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private LoginSearchCountryAdapter.HelpViewHolder target;

  @UiThread
  public LoginSearchCountryAdapter$HelpViewHolder_ViewBinding(
      LoginSearchCountryAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // Both ids must exist as TextViews in the row layout, or the lookup throws with the field name
    // in its message.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_item_city_listview_name, "field 'name'", TextView.class);
    target.qh = Utils.findRequiredViewAsType(source, R.id.tv_item_city_listview_qh, "field 'qh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSearchCountryAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.qh = null;
  }
}
