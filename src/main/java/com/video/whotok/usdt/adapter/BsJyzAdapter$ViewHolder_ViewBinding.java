/*
 * Binds the ten view fields of a BsJyzAdapter row holder from its item view by id, throwing if any
 * id is missing or has the wrong view type. unbind nulls the same ten fields. A second call to
 * unbind throws because the target has already been cleared.
 */
package com.video.whotok.usdt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BsJyzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BsJyzAdapter.ViewHolder target;

  @UiThread
  public BsJyzAdapter$ViewHolder_ViewBinding(BsJyzAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvXgIcon = Utils.findRequiredViewAsType(source, R.id.tv_xg_icon, "field 'tvXgIcon'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tv_ddbh_num = Utils.findRequiredViewAsType(source, R.id.tv_ddbh_num, "field 'tv_ddbh_num'", TextView.class);
    target.tv_yhid_num = Utils.findRequiredViewAsType(source, R.id.tv_yhid_num, "field 'tv_yhid_num'", TextView.class);
    target.tv_xdsj_text = Utils.findRequiredViewAsType(source, R.id.tv_xdsj_text, "field 'tv_xdsj_text'", TextView.class);
    target.tv_gmsl_text = Utils.findRequiredViewAsType(source, R.id.tv_gmsl_text, "field 'tv_gmsl_text'", TextView.class);
    target.tv_bz_text = Utils.findRequiredViewAsType(source, R.id.tv_bz_text, "field 'tv_bz_text'", TextView.class);
    // The field mtv_ssz is bound to the view with id tv_ssz.
    target.mtv_ssz = Utils.findRequiredViewAsType(source, R.id.tv_ssz, "field 'mtv_ssz'", TextView.class);
    target.rl_fb = Utils.findRequiredViewAsType(source, R.id.rl_fb, "field 'rl_fb'", RelativeLayout.class);
    target.tv_yhid = Utils.findRequiredViewAsType(source, R.id.tv_yhid, "field 'tv_yhid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BsJyzAdapter.ViewHolder target = this.target;
    // target is cleared first, so the guard makes any repeat call fail instead of writing to a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXgIcon = null;
    target.ivBg = null;
    target.tv_ddbh_num = null;
    target.tv_yhid_num = null;
    target.tv_xdsj_text = null;
    target.tv_gmsl_text = null;
    target.tv_bz_text = null;
    target.mtv_ssz = null;
    target.rl_fb = null;
    target.tv_yhid = null;
  }
}
