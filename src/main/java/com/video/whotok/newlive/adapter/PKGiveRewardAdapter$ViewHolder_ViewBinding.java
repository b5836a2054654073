/*
 * Connects the seven view fields of a PKGiveRewardAdapter.ViewHolder (rank, avatar, name, sex
 * icon, grade icon, level text and reward count) to views found by id in a row, and unbind nulls
 * them all.
 */
package com.video.whotok.newlive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKGiveRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PKGiveRewardAdapter.ViewHolder target;

  @UiThread
  public PKGiveRewardAdapter$ViewHolder_ViewBinding(PKGiveRewardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires the view to exist with the given type, and the quoted field name is
    // used in the failure message.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.civIdlHead = Utils.findRequiredViewAsType(source, R.id.civ_idl_head, "field 'civIdlHead'", CircleImageView.class);
    target.tvLdlUserName = Utils.findRequiredViewAsType(source, R.id.tv_ldl_userName, "field 'tvLdlUserName'", TextView.class);
    target.ivLdlSex = Utils.findRequiredViewAsType(source, R.id.iv_ldl_sex, "field 'ivLdlSex'", ImageView.class);
    target.ivLdlGradleLevel = Utils.findRequiredViewAsType(source, R.id.iv_ldl_gradleLevel, "field 'ivLdlGradleLevel'", ImageView.class);
    target.tvLdlGradleLevel = Utils.findRequiredViewAsType(source, R.id.tv_ldl_gradleLevel, "field 'tvLdlGradleLevel'", TextView.class);
    target.tvLdlGxNum = Utils.findRequiredViewAsType(source, R.id.tv_ldl_gxNum, "field 'tvLdlGxNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKGiveRewardAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.civIdlHead = null;
    target.tvLdlUserName = null;
    target.ivLdlSex = null;
    // The fields cleared here must match those assigned in the constructor, so that no view
    // reference stays on the holder after unbind.
    target.ivLdlGradleLevel = null;
    target.tvLdlGradleLevel = null;
    target.tvLdlGxNum = null;
  }
}
