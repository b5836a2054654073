/*
 * ButterKnife-style binder that wires FinishActivity's view fields to the views in its layout. The
 * constructor looks up each id and assigns the matching field. unbind clears the link to the
 * activity and sets every field back to null. After that, the binder cannot be used again.
 */
package com.video.whotok.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import pl.droidsonroids.gif.GifImageView;

public class FinishActivity_ViewBinding implements Unbinder {
  private FinishActivity target;

  @UiThread
  public FinishActivity_ViewBinding(FinishActivity target) {
    // Searches the activity's whole window, so every id must be present somewhere in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishActivity_ViewBinding(FinishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", GifImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.isguan = Utils.findRequiredViewAsType(source, R.id.isguan, "field 'isguan'", ImageView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.kan = Utils.findRequiredViewAsType(source, R.id.kan, "field 'kan'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that touches any of these views sees null.
    target.img = null;
    target.head = null;
    target.nickname = null;
    target.num = null;
    target.isguan = null;
    target.finish = null;
    target.number = null;
    target.kan = null;
    target.back = null;
  }
}
