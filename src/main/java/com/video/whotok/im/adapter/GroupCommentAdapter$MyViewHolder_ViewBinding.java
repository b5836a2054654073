/*
 * Connects the six views of a group comment row to fields of GroupCommentAdapter.MyViewHolder and
 * clears them again. The constructor runs when the holder calls ButterKnife.bind, and unbind drops
 * the holder and nulls every field.
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupCommentAdapter.MyViewHolder target;

  @UiThread
  public GroupCommentAdapter$MyViewHolder_ViewBinding(GroupCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row lacks this id or the view has
    // another type, so a layout without any of these ids fails when the holder is created.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvZanNot = Utils.findRequiredViewAsType(source, R.id.tv_zan_not, "field 'mTvZanNot'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCommentAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvZanNot = null;
    target.mTvZan = null;
  }
}
