/*
 * Binds the nine view fields of RedenvelopesDetailActivity by id, either under a given root or
 * under the window's decor view, and nulls them again in unbind(). Construction must follow
 * setting the content view, and unbind() may run only once.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class RedenvelopesDetailActivity_ViewBinding implements Unbinder {
  private RedenvelopesDetailActivity target;

  @UiThread
  public RedenvelopesDetailActivity_ViewBinding(RedenvelopesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedenvelopesDetailActivity_ViewBinding(RedenvelopesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the given class. For example, iv_right must be a TextView despite its name.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", TextView.class);
    target.zongmoney = Utils.findRequiredViewAsType(source, R.id.zongmoney, "field 'zongmoney'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.gongxifacai = Utils.findRequiredViewAsType(source, R.id.gongxifacai, "field 'gongxifacai'", TextView.class);
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedenvelopesDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of the views and must not use them.
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.zongmoney = null;
    target.img = null;
    target.nickname = null;
    target.content = null;
    target.gongxifacai = null;
    target.rev = null;
  }
}
