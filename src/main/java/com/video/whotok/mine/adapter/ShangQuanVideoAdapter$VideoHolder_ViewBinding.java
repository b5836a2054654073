/*
 * Binds the four view fields of a plain VideoHolder to their views in the item layout and nulls
 * them again in unbind. Each lookup checks that the view exists and has the expected type. A
 * second unbind throws, so it must be called at most once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShangQuanVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind uses this to detect that the bindings are already gone.
   */
  private ShangQuanVideoAdapter.VideoHolder target;

  @UiThread
  public ShangQuanVideoAdapter$VideoHolder_ViewBinding(ShangQuanVideoAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'ivBack'", ImageView.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'content'", RelativeLayout.class);
    target.rlCkxq = Utils.findRequiredViewAsType(source, R.id.rl_ckxq, "field 'rlCkxq'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the holder reachable so its fields can be cleared after the member is
    // nulled.
    ShangQuanVideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutShare = null;
    target.content = null;
    target.rlCkxq = null;
  }
}
