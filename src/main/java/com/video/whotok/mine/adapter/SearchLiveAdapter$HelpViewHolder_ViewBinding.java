/*
 * Connects the live-room row holder to its five row views, looking each one up by id in the row
 * view and storing it in the holder's matching field, and clears all five on unbind.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SearchLiveAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private SearchLiveAdapter.HelpViewHolder target;

  @UiThread
  public SearchLiveAdapter$HelpViewHolder_ViewBinding(SearchLiveAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row view or the view is not of the named
    // type.
    target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", ImageView.class);
    target.video_fjh = Utils.findRequiredViewAsType(source, R.id.video_fjh, "field 'video_fjh'", TextView.class);
    target.zbmc = Utils.findRequiredViewAsType(source, R.id.zbmc, "field 'zbmc'", TextView.class);
    target.fjms = Utils.findRequiredViewAsType(source, R.id.fjms, "field 'fjms'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveAdapter.HelpViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_img = null;
    target.video_fjh = null;
    target.zbmc = null;
    target.fjms = null;
    target.num = null;
  }
}
