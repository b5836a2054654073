/*
 * Finds a work row's thumbnail, like-count text, draft label and like section in the given root
 * view, and stores them on the holder. unbind nulls all four. Construction runs once per holder,
 * and unbind only once after it.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MyOpusFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyOpusFragmentAdapter.MyViewHolder target;

  @UiThread
  public MyOpusFragmentAdapter$MyViewHolder_ViewBinding(MyOpusFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tv_draft and ll_like are both required, so the row layout must contain them even though
    // binding shows only one of the two at a time.
    target.tv_draft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tv_draft'", TextView.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOpusFragmentAdapter.MyViewHolder target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumb = null;
    target.tvNum = null;
    target.tv_draft = null;
    target.ll_like = null;
  }
}
