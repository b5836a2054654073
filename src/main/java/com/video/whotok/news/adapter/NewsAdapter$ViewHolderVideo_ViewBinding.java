/*
 * Connects the video news row holder of NewsAdapter to its layout views, and detaches them again.
 * The constructor fills six holder fields by id from the source view. unbind clears the target,
 * then each field.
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

public class NewsAdapter$ViewHolderVideo_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolderVideo target;

  @UiThread
  public NewsAdapter$ViewHolderVideo_ViewBinding(NewsAdapter.ViewHolderVideo target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, if the view
    // is absent or not the stated type. The news_video_item layout must therefore hold all six
    // ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.acthor = Utils.findRequiredViewAsType(source, R.id.acthor, "field 'acthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolderVideo target = this.target;
    // A repeated call throws here, because the first call leaves the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgVideo = null;
    target.imgPlay = null;
    target.tvTime = null;
    target.label = null;
    target.acthor = null;
  }
}
