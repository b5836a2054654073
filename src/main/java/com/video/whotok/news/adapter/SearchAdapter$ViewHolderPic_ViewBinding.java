/*
 * Fills the picture-row holder's title, three image, time, label and acthor fields by looking each
 * view up by id in the inflated row, and empties them again on unbind. ButterKnife.bind in the
 * ViewHolderPic constructor runs the constructor here, so all seven fields are set before the
 * adapter binds data. unbind may run once per binding.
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

public class SearchAdapter$ViewHolderPic_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolderPic target;

  @UiThread
  public SearchAdapter$ViewHolderPic_ViewBinding(SearchAdapter.ViewHolderPic target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another class; the
    // quoted field name only feeds that error message.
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
    SearchAdapter.ViewHolderPic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a second unbind fails the null check above instead of
    // clearing twice.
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
