/*
 * Connects the seven views of a room admin row to the fields of RoomAdminListAdapter.ViewHolder,
 * and clears them again. ButterKnife.bind in the holder's constructor creates it. Each view is
 * looked up by id and cast, failing at once with the quoted field name if it is absent or of
 * another type. unbind clears target before nulling the fields, so a second call throws.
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

public class RoomAdminListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomAdminListAdapter.ViewHolder target;

  @UiThread
  public RoomAdminListAdapter$ViewHolder_ViewBinding(RoomAdminListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLlrLHead = Utils.findRequiredViewAsType(source, R.id.iv_llrL_head, "field 'ivLlrLHead'", CircleImageView.class);
    target.tvLlrLUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llrL_userNick, "field 'tvLlrLUserNick'", TextView.class);
    target.ivLlrLTuBiao = Utils.findRequiredViewAsType(source, R.id.iv_llrL_tuBiao, "field 'ivLlrLTuBiao'", ImageView.class);
    target.tvLlrLLevel = Utils.findRequiredViewAsType(source, R.id.tv_llrL_level, "field 'tvLlrLLevel'", TextView.class);
    target.ivLlrLSex = Utils.findRequiredViewAsType(source, R.id.iv_llrL_sex, "field 'ivLlrLSex'", ImageView.class);
    target.tvLlrLIdCard = Utils.findRequiredViewAsType(source, R.id.tv_llrL_idCard, "field 'tvLlrLIdCard'", TextView.class);
    // This view must exist in layout_liv_room_list_item, because RoomAdminListAdapter attaches the
    // cancel handler to it on every bind.
    target.tvLlrLCancelSet = Utils.findRequiredViewAsType(source, R.id.tv_llrL_cancelSet, "field 'tvLlrLCancelSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomAdminListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLlrLHead = null;
    target.tvLlrLUserNick = null;
    target.ivLlrLTuBiao = null;
    target.tvLlrLLevel = null;
    target.ivLlrLSex = null;
    target.tvLlrLIdCard = null;
    target.tvLlrLCancelSet = null;
  }
}
