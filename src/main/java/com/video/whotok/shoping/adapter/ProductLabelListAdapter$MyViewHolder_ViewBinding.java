/*
 * Sets MyViewHolder.label_name to the TextView with id label_name under the row view, and sets it
 * back to null on unbind. A second unbind throws because the target reference is already cleared.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ProductLabelListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductLabelListAdapter.MyViewHolder target;

  @UiThread
  public ProductLabelListAdapter$MyViewHolder_ViewBinding(ProductLabelListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the row layout lacks a TextView with this id.
    target.label_name = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'label_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLabelListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_name = null;
  }
}
