/*
 * Binds the friend head, name and invite fields of a PKChooseFriendAdapter.ViewHolder to views
 * looked up by id in the row, and unbind sets them back to null.
 */
package com.video.whotok.newlive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKChooseFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PKChooseFriendAdapter.ViewHolder target;

  @UiThread
  public PKChooseFriendAdapter$ViewHolder_ViewBinding(PKChooseFriendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row has no view with that id or the view is of another type.
    target.ivLlpCfFriendHead = Utils.findRequiredViewAsType(source, R.id.iv_llpCf_friendHead, "field 'ivLlpCfFriendHead'", CircleImageView.class);
    target.tvLlpCfFriendName = Utils.findRequiredViewAsType(source, R.id.tv_llpCf_friendName, "field 'tvLlpCfFriendName'", TextView.class);
    target.tvLlpCfInvite = Utils.findRequiredViewAsType(source, R.id.tv_llpCf_invite, "field 'tvLlpCfInvite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKChooseFriendAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLlpCfFriendHead = null;
    target.tvLlpCfFriendName = null;
    target.tvLlpCfInvite = null;
  }
}
