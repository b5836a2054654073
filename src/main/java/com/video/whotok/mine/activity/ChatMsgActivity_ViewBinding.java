/*
 * Binds ChatMsgActivity's header image, name, list, refresh layout, input box and send button into
 * its fields. Taps on the send button and on the back icon both go to onViewClicked. Only btn_send
 * is both a field and a click source; img_back is found only to attach its listener. unbind nulls
 * the fields, then detaches and drops both listeners, and throws if it is called again.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMsgActivity_ViewBinding implements Unbinder {
  private ChatMsgActivity target;

  /**
   * Holds the send view so its listener can be removed even after the target's btnSend field is
   * nulled.
   */
  private View viewBtnSend;

  private View viewImgBack;

  @UiThread
  public ChatMsgActivity_ViewBinding(ChatMsgActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMsgActivity_ViewBinding(final ChatMsgActivity target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // A single lookup feeds both the field and the listener; castView throws unless the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMsgActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.etContent = null;
    target.btnSend = null;

    // Removing both listeners stops the views from keeping a reference to the unbound activity.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
