/*
 * Binds each view field of a MiaoShaVideoHolder to its view in the item layout, and clears those
 * fields again in unbind. The constructor looks up every id in the source view and checks its
 * widget type before storing it in the holder. unbind drops the holder reference first, then nulls
 * every view field. A second unbind on the same binding throws, so the owner must call it at most
 * once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShangQuanVideoAdapter$MiaoShaVideoHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ShangQuanVideoAdapter.MiaoShaVideoHolder target;

  @UiThread
  public ShangQuanVideoAdapter$MiaoShaVideoHolder_ViewBinding(
      ShangQuanVideoAdapter.MiaoShaVideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class; the quoted field name appears in that error message.
    target.ivMsBack = Utils.findRequiredViewAsType(source, R.id.img_msback, "field 'ivMsBack'", ImageView.class);
    target.rlMsCkxq = Utils.findRequiredViewAsType(source, R.id.rl_msckxq, "field 'rlMsCkxq'", RelativeLayout.class);
    target.msShare = Utils.findRequiredViewAsType(source, R.id.layout_msshare, "field 'msShare'", LinearLayout.class);
    // The item layout reuses the layout_content id from the plain item layout, so the same id
    // feeds both holder types.
    target.msContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'msContent'", RelativeLayout.class);
    target.hour_1 = Utils.findRequiredViewAsType(source, R.id.hour_1, "field 'hour_1'", TextView.class);
    target.hour_2 = Utils.findRequiredViewAsType(source, R.id.hour_2, "field 'hour_2'", TextView.class);
    target.minute_1 = Utils.findRequiredViewAsType(source, R.id.minute_1, "field 'minute_1'", TextView.class);
    target.minute_2 = Utils.findRequiredViewAsType(source, R.id.minute_2, "field 'minute_2'", TextView.class);
    target.seconds_1 = Utils.findRequiredViewAsType(source, R.id.seconds_1, "field 'seconds_1'", TextView.class);
    target.seconds_2 = Utils.findRequiredViewAsType(source, R.id.seconds_2, "field 'seconds_2'", TextView.class);
    target.sq_ms_pro = Utils.findRequiredViewAsType(source, R.id.sq_ms_pro, "field 'sq_ms_pro'", ImageView.class);
    target.sq_ms_title = Utils.findRequiredViewAsType(source, R.id.sq_ms_title, "field 'sq_ms_title'", TextView.class);
    target.sq_num = Utils.findRequiredViewAsType(source, R.id.sq_num, "field 'sq_num'", TextView.class);
    target.sq_jg = Utils.findRequiredViewAsType(source, R.id.sq_jg, "field 'sq_jg'", TextView.class);
    target.sq_yjg = Utils.findRequiredViewAsType(source, R.id.sq_yjg, "field 'sq_yjg'", TextView.class);
    target.sq_ms_tobuy = Utils.findRequiredViewAsType(source, R.id.sq_ms_tobuy, "field 'sq_ms_tobuy'", TextView.class);
    target.sq_ms_qgl = Utils.findRequiredViewAsType(source, R.id.sq_ms_qgl, "field 'sq_ms_qgl'", TextView.class);
    target.sq_ms_iv_qgl = Utils.findRequiredViewAsType(source, R.id.sq_ms_iv_qgl, "field 'sq_ms_iv_qgl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local variable so its fields can still be cleared after the member
    // is nulled.
    ShangQuanVideoAdapter.MiaoShaVideoHolder target = this.target;
    // Calling unbind twice ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder stop referring to the views it was bound to.
    target.ivMsBack = null;
    target.rlMsCkxq = null;
    target.msShare = null;
    target.msContent = null;
    target.hour_1 = null;
    target.hour_2 = null;
    target.minute_1 = null;
    target.minute_2 = null;
    target.seconds_1 = null;
    target.seconds_2 = null;
    target.sq_ms_pro = null;
    target.sq_ms_title = null;
    target.sq_num = null;
    target.sq_jg = null;
    target.sq_yjg = null;
    target.sq_ms_tobuy = null;
    target.sq_ms_qgl = null;
    target.sq_ms_iv_qgl = null;
  }
}
