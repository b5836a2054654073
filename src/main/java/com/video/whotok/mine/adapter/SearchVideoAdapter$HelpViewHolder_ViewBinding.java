/*
 * Connects the video row holder to its five row views by id and clears them again on unbind.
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
import com.video.whotok.view.TagTextView;

public class SearchVideoAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private SearchVideoAdapter.HelpViewHolder target;

  @UiThread
  public SearchVideoAdapter$HelpViewHolder_ViewBinding(SearchVideoAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the row view or holds a view of another type;
    // title must be a TagTextView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TagTextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The holder field range is bound to the view with id name, not one called range; the adapter
    // writes the like count into it.
    target.range = Utils.findRequiredViewAsType(source, R.id.name, "field 'range'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.imgHead = null;
    target.number = null;
    target.range = null;
  }
}
