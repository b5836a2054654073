/*
 * Connects the seven views of a group comment row, including the user ID text, to fields of
 * GroupCommentListAdapter.MyViewHolder. The constructor runs from ButterKnife.bind in the holder.
 * Unbind first releases the holder and then nulls every field.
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

public class GroupCommentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private GroupCommentListAdapter.MyViewHolder target;

  @UiThread
  public GroupCommentListAdapter$MyViewHolder_ViewBinding(GroupCommentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // inflated row or the view cannot be cast to the field's type, so the failure shows at holder
    // creation.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_Id, "field 'mTvId'", TextView.class);
    target.mTvZanNot = Utils.findRequiredViewAsType(source, R.id.tv_zan_not, "field 'mTvZanNot'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCommentListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvZanNot = null;
    target.mTvZan = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
