/*
 * Binds the video-row holder's title, cover, play icon, time, label and acthor fields to views
 * found by id in the row, and nulls them on unbind. The constructor runs from ButterKnife.bind
 * inside ViewHolderVideo. unbind throws if it has already been called once.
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

public class SearchAdapter$ViewHolderVideo_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolderVideo target;

  @UiThread
  public SearchAdapter$ViewHolderVideo_ViewBinding(SearchAdapter.ViewHolderVideo target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, so the news_video_item layout that
    // onCreateViewHolder inflates for this holder must contain all six views.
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
    SearchAdapter.ViewHolderVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable after
    // unbind.
    target.tvTitle = null;
    target.imgVideo = null;
    target.imgPlay = null;
    target.tvTime = null;
    target.label = null;
    target.acthor = null;
  }
}
