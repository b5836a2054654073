/*
 * Binds PublisherAdapter's row holder to its views. The constructor finds the company name and
 * legal person TextViews and the state ImageView in the row and stores them in the holder, and
 * unbind sets all three back to null. ButterKnife.bind in the holder's constructor is what runs
 * this class.
 */
package com.video.whotok.help.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PublisherAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PublisherAdapter.MyViewHolder target;

  @UiThread
  public PublisherAdapter$MyViewHolder_ViewBinding(PublisherAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // is of another type.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'companyName'", TextView.class);
    target.corporation = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'corporation'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_company_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublisherAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.corporation = null;
    target.img = null;
  }
}
