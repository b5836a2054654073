/*
 * Looks up the product image and four text views of a refund-detail product row inside a source
 * view, assigns them to RefundDetailProAdapter.ViewHolder's fields, and nulls them in unbind. The
 * image view must be a RoundImageView, and unbind can succeed only once for each binding.
 */
package com.video.whotok.shops.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.shops.weiget.RoundImageView;

public class RefundDetailProAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailProAdapter.ViewHolder target;

  @UiThread
  public RefundDetailProAdapter$ViewHolder_ViewBinding(RefundDetailProAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the field name in the message, if the id is absent or the view has a different
    // type.
    target.ivPropic = Utils.findRequiredViewAsType(source, R.id.iv_propic, "field 'ivPropic'", RoundImageView.class);
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    target.progg = Utils.findRequiredViewAsType(source, R.id.progg, "field 'progg'", TextView.class);
    target.projg = Utils.findRequiredViewAsType(source, R.id.projg, "field 'projg'", TextView.class);
    target.pronum = Utils.findRequiredViewAsType(source, R.id.pronum, "field 'pronum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailProAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPropic = null;
    target.proname = null;
    target.progg = null;
    target.projg = null;
    target.pronum = null;
  }
}
