/*
 * Looks up the three views of a right-side chat row, avatar, message text and time, by id in the
 * source view and stores them in a ChatMsgAdapter.ViewHolderRight. unbind later sets those three
 * holder fields back to null, and it can succeed only once per binding.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMsgAdapter$ViewHolderRight_ViewBinding implements Unbinder {
  private ChatMsgAdapter.ViewHolderRight target;

  @UiThread
  public ChatMsgAdapter$ViewHolderRight_ViewBinding(ChatMsgAdapter.ViewHolderRight target,
      View source) {
    this.target = target;

    // ButterKnife fails here if the row has no view with this id or the view has another class;
    // the quoted field name goes into that error.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMsgAdapter.ViewHolderRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the views is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.imgHead = null;
    target.tvContext = null;
    target.tvTime = null;
  }
}
