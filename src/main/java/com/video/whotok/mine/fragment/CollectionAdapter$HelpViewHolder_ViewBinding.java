/*
 * Fills the collection row holder's cover image, title, like count and like icon from the row
 * view, and sets them back to null on unbind. Each view is required and type-checked, and
 * unbinding twice throws.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CollectionAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private CollectionAdapter.HelpViewHolder target;

  @UiThread
  public CollectionAdapter$HelpViewHolder_ViewBinding(CollectionAdapter.HelpViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    // The like icon field thumbIv is bound to the img_zan view id.
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'thumbIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.range = null;
    target.thumbIv = null;
  }
}
