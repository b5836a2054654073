/*
 * Connects the three-image news row holder of NewsAdapter to its layout views, and detaches them
 * again. The constructor fills seven holder fields by id from the source view. unbind clears the
 * stored target, then nulls each of those fields.
 */
package com.video.whotok.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class NewsAdapter$ViewHolderPic_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolderPic target;

  @UiThread
  public NewsAdapter$ViewHolderPic_ViewBinding(NewsAdapter.ViewHolderPic target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException, whose message uses the
    // quoted field text. All three image views must be present, because the adapter fills each
    // one.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgPic1 = Utils.findRequiredViewAsType(source, R.id.img_pic1, "field 'imgPic1'", ImageView.class);
    target.imgPic2 = Utils.findRequiredViewAsType(source, R.id.img_pic2, "field 'imgPic2'", ImageView.class);
    target.imgPic3 = Utils.findRequiredViewAsType(source, R.id.img_pic3, "field 'imgPic3'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.acthor = Utils.findRequiredViewAsType(source, R.id.acthor, "field 'acthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolderPic target = this.target;
    // The target is cleared before the fields, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgPic1 = null;
    target.imgPic2 = null;
    target.imgPic3 = null;
    target.tvTime = null;
    target.label = null;
    target.acthor = null;
  }
}
