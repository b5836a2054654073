/*
 * Binds the image and time views of one CollectionRecordImgAdapter row holder by id, and nulls
 * them on unbind. Both fields are set in the constructor, before the adapter binds data to the
 * row.
 */
package com.video.whotok.usdt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CollectionRecordImgAdapter$FiatDealViewHolder_ViewBinding implements Unbinder {
  private CollectionRecordImgAdapter.FiatDealViewHolder target;

  @UiThread
  public CollectionRecordImgAdapter$FiatDealViewHolder_ViewBinding(
      CollectionRecordImgAdapter.FiatDealViewHolder target, View source) {
    this.target = target;

    // The view id is looked up under source and cast to the given class; a missing view or a wrong
    // type makes this throw.
    target.ivIfhITypeImg = Utils.findRequiredViewAsType(source, R.id.iv_ifhI_typeImg, "field 'ivIfhITypeImg'", ImageView.class);
    target.tvIfhITypeTime = Utils.findRequiredViewAsType(source, R.id.tv_ifhI_typeTime, "field 'tvIfhITypeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionRecordImgAdapter.FiatDealViewHolder target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIfhITypeImg = null;
    target.tvIfhITypeTime = null;
  }
}
