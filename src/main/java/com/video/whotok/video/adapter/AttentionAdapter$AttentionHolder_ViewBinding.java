/*
 * Binds each view field of an AttentionHolder to the view with the matching id inside a row's
 * layout, and sets those fields back to null on unbind. The constructor looks up every id under
 * the given source view and casts it to the field's declared type. unbind clears the same fields.
 * It may run only once, because the stored target is dropped on the first call.
 */
package com.video.whotok.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AttentionAdapter$AttentionHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays set until unbind, and null afterwards marks
   * the bindings as already cleared.
   */
  private AttentionAdapter.AttentionHolder target;

  /**
   * Each lookup fails with an exception when the id is absent from source or has the wrong type.
   * The quoted field name is used in that error message, so a layout without any one of these ids
   * cannot be bound.
   */
  @UiThread
  public AttentionAdapter$AttentionHolder_ViewBinding(AttentionAdapter.AttentionHolder target,
      View source) {
    this.target = target;

    target.ivHaiPubUserHead = Utils.findRequiredViewAsType(source, R.id.iv_hai_pubUserHead, "field 'ivHaiPubUserHead'", CircleImageView.class);
    target.tvHaiPubUserName = Utils.findRequiredViewAsType(source, R.id.tv_hai_pubUserName, "field 'tvHaiPubUserName'", TextView.class);
    target.tvHaiPubTime = Utils.findRequiredViewAsType(source, R.id.tv_hai_pubTime, "field 'tvHaiPubTime'", TextView.class);
    target.rlHaiPubSelfInfo = Utils.findRequiredViewAsType(source, R.id.rl_hai_pubSelfInfo, "field 'rlHaiPubSelfInfo'", RelativeLayout.class);
    target.tvHaiTextContent = Utils.findRequiredViewAsType(source, R.id.tv_hai_textContent, "field 'tvHaiTextContent'", TagTextView.class);
    target.rlHaiDesc = Utils.findRequiredViewAsType(source, R.id.rl_hai_desc, "field 'rlHaiDesc'", RelativeLayout.class);
    target.ivHaiThumbImg = Utils.findRequiredViewAsType(source, R.id.iv_hai_thumbImg, "field 'ivHaiThumbImg'", ImageView.class);
    target.ivHaiVideoState = Utils.findRequiredViewAsType(source, R.id.iv_hai_videoState, "field 'ivHaiVideoState'", ImageView.class);
    target.flHaiVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_hai_videoLayout, "field 'flHaiVideoLayout'", FrameLayout.class);
    target.tvHaiDzNum = Utils.findRequiredViewAsType(source, R.id.tv_hai_dzNum, "field 'tvHaiDzNum'", TextView.class);
    target.llHaiDz = Utils.findRequiredViewAsType(source, R.id.ll_hai_dz, "field 'llHaiDz'", LinearLayout.class);
    target.tvHaiPlNum = Utils.findRequiredViewAsType(source, R.id.tv_hai_plNum, "field 'tvHaiPlNum'", TextView.class);
    target.llHaiPinLun = Utils.findRequiredViewAsType(source, R.id.ll_hai_pinLun, "field 'llHaiPinLun'", LinearLayout.class);
    target.tvHaiShareNum = Utils.findRequiredViewAsType(source, R.id.tv_hai_shareNum, "field 'tvHaiShareNum'", TextView.class);
    target.llHaiShare = Utils.findRequiredViewAsType(source, R.id.ll_hai_share, "field 'llHaiShare'", LinearLayout.class);
    target.llHaiMore = Utils.findRequiredViewAsType(source, R.id.ll_hai_more, "field 'llHaiMore'", LinearLayout.class);
    target.llHaiOperation = Utils.findRequiredViewAsType(source, R.id.ll_hai_operation, "field 'llHaiOperation'", LinearLayout.class);
    // This lookup has no cast because vwHaiBottomLine is declared as a plain View, so any view
    // with this id is accepted.
    target.vwHaiBottomLine = Utils.findRequiredView(source, R.id.vw_hai_bottomLine, "field 'vwHaiBottomLine'");
    target.ivHaiDzSelf = Utils.findRequiredViewAsType(source, R.id.iv_hai_dzSelf, "field 'ivHaiDzSelf'", ImageView.class);
    target.rlHaiAllView = Utils.findRequiredViewAsType(source, R.id.rl_hai_allView, "field 'rlHaiAllView'", RelativeLayout.class);
    target.rlPauseState = Utils.findRequiredViewAsType(source, R.id.rl_pause_state, "field 'rlPauseState'", RelativeLayout.class);
    target.ic_user = Utils.findRequiredViewAsType(source, R.id.ic_user, "field 'ic_user'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.rel_comment = Utils.findRequiredViewAsType(source, R.id.rel_comment, "field 'rel_comment'", RelativeLayout.class);
    target.llHaiJuBao = Utils.findRequiredViewAsType(source, R.id.ll_hai_juBao, "field 'llHaiJuBao'", LinearLayout.class);
  }

  /**
   * The target is copied to a local and this.target is nulled before the fields are cleared, so a
   * second call reaches the null check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttentionAdapter.AttentionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The assignments below cover the same fields the constructor set, so the holder keeps no
    // reference to any view bound here.
    target.ivHaiPubUserHead = null;
    target.tvHaiPubUserName = null;
    target.tvHaiPubTime = null;
    target.rlHaiPubSelfInfo = null;
    target.tvHaiTextContent = null;
    target.rlHaiDesc = null;
    target.ivHaiThumbImg = null;
    target.ivHaiVideoState = null;
    target.flHaiVideoLayout = null;
    target.tvHaiDzNum = null;
    target.llHaiDz = null;
    target.tvHaiPlNum = null;
    target.llHaiPinLun = null;
    target.tvHaiShareNum = null;
    target.llHaiShare = null;
    target.llHaiMore = null;
    target.llHaiOperation = null;
    target.vwHaiBottomLine = null;
    target.ivHaiDzSelf = null;
    target.rlHaiAllView = null;
    target.rlPauseState = null;
    target.ic_user = null;
    target.tv_name = null;
    target.tv_comment = null;
    target.rel_comment = null;
    target.llHaiJuBao = null;
  }
}
