/*
 * Binds the eight views of one BsYfbAdapter row holder to its fields by view id, and clears those
 * fields again on unbind. The constructor fills every field at once from the row's root view, so
 * the views are ready before the adapter's onBindViewHolder uses them. unbind is meant to be
 * called once; after it the binding has no target.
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

public class BsYfbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BsYfbAdapter.ViewHolder target;

  @UiThread
  public BsYfbAdapter$ViewHolder_ViewBinding(BsYfbAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view; if the view is
    // missing or of another type it throws, with the quoted field name in the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDjNum = Utils.findRequiredViewAsType(source, R.id.tv_dj_num, "field 'tvDjNum'", TextView.class);
    target.tvSlNum = Utils.findRequiredViewAsType(source, R.id.tv_sl_num, "field 'tvSlNum'", TextView.class);
    target.tvBzText = Utils.findRequiredViewAsType(source, R.id.tv_bz_text, "field 'tvBzText'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvXj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tvXj'", TextView.class);
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BsYfbAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvDjNum = null;
    target.tvSlNum = null;
    target.tvBzText = null;
    target.tvSj = null;
    target.tvXj = null;
    target.tvKs = null;
    target.tvZt = null;
  }
}
