/*
 * Resolves the nine views of a LivePersonListAdapter.ViewHolder from its row view by id and writes
 * each one into the holder field of the same name. unbind nulls those same fields. The binding
 * holds the holder only until the first unbind, and a second call throws because the target is
 * already gone.
 */
package com.video.whotok.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivePersonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivePersonListAdapter.ViewHolder target;

  @UiThread
  public LivePersonListAdapter$ViewHolder_ViewBinding(LivePersonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // img must be a CircleImageView in the layout. Any other class at that id fails the type
    // check, with the field name in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNoSpeak = Utils.findRequiredViewAsType(source, R.id.tv_no_speak, "field 'tvNoSpeak'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tv_can_speak = Utils.findRequiredViewAsType(source, R.id.tv_can_speak, "field 'tv_can_speak'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.kuang = Utils.findRequiredViewAsType(source, R.id.kuang, "field 'kuang'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePersonListAdapter.ViewHolder target = this.target;
    // This null check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvNoSpeak = null;
    target.tvOut = null;
    target.tv_can_speak = null;
    target.xian = null;
    target.kuang = null;
    target.sex = null;
  }
}
