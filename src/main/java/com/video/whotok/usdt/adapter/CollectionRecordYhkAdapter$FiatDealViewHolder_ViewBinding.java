/*
 * Binds the five text views of one CollectionRecordYhkAdapter row holder by id, and nulls them on
 * unbind. The constructor finds every view under the row's root before the adapter fills them with
 * record data. unbind clears the target reference first, then each field.
 */
package com.video.whotok.usdt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CollectionRecordYhkAdapter$FiatDealViewHolder_ViewBinding implements Unbinder {
  private CollectionRecordYhkAdapter.FiatDealViewHolder target;

  @UiThread
  public CollectionRecordYhkAdapter$FiatDealViewHolder_ViewBinding(
      CollectionRecordYhkAdapter.FiatDealViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to TextView; if the view is absent or not
    // a TextView the call throws, naming the field.
    target.etAusKName = Utils.findRequiredViewAsType(source, R.id.et_ausK_name, "field 'etAusKName'", TextView.class);
    target.etAusKYhCardNo = Utils.findRequiredViewAsType(source, R.id.et_ausK_yhCardNo, "field 'etAusKYhCardNo'", TextView.class);
    target.etAusKKhh = Utils.findRequiredViewAsType(source, R.id.et_ausK_khh, "field 'etAusKKhh'", TextView.class);
    target.etAusKZh = Utils.findRequiredViewAsType(source, R.id.et_ausK_zh, "field 'etAusKZh'", TextView.class);
    target.etAusKJyTime = Utils.findRequiredViewAsType(source, R.id.et_ausK_jyTime, "field 'etAusKJyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionRecordYhkAdapter.FiatDealViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAusKName = null;
    target.etAusKYhCardNo = null;
    target.etAusKKhh = null;
    target.etAusKZh = null;
    target.etAusKJyTime = null;
  }
}
