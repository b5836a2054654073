/*
 * Looks up the nine views of a check-in or settlement row by id in the source view and stores them
 * in CheckInAndSettlementAdapter.ViewHolder. These are the picture, the title, two text lines, the
 * QR image, the tip, the QR label, the card and the sign-in list area. unbind later sets every one
 * of those holder fields back to null, and it can succeed only once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CheckInAndSettlementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInAndSettlementAdapter.ViewHolder target;

  @UiThread
  public CheckInAndSettlementAdapter$ViewHolder_ViewBinding(CheckInAndSettlementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given class under that id in the inflated row, or
    // ButterKnife fails with an error that names the quoted field.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.myPublishTitle = Utils.findRequiredViewAsType(source, R.id.my_publish_title, "field 'myPublishTitle'", TextView.class);
    target.tvMyPublishDes = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_des, "field 'tvMyPublishDes'", TextView.class);
    target.tvMyPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_time, "field 'tvMyPublishTime'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvMyPublishTips = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_tips, "field 'tvMyPublishTips'", TextView.class);
    target.tvQrCodeType = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_type, "field 'tvQrCodeType'", TextView.class);
    target.cvCheckInSettlement = Utils.findRequiredViewAsType(source, R.id.cv_check_in_settlement, "field 'cvCheckInSettlement'", CardView.class);
    target.rl_ckqd = Utils.findRequiredViewAsType(source, R.id.rl_ckqd, "field 'rl_ckqd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAndSettlementAdapter.ViewHolder target = this.target;
    // Reaching this line with target already null means unbind ran before; the exception stops a
    // second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // After unbind, the holder no longer keeps references to the row's views.
    target.ivUserPhoto = null;
    target.myPublishTitle = null;
    target.tvMyPublishDes = null;
    target.tvMyPublishTime = null;
    target.ivQrCode = null;
    target.tvMyPublishTips = null;
    target.tvQrCodeType = null;
    target.cvCheckInSettlement = null;
    target.rl_ckqd = null;
  }
}
