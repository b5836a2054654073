/*
 * Binds RecordActivity's twelve view fields and later clears them. The constructor looks up each
 * id in a root view and stores the typed view in the matching activity field, and unbind() nulls
 * those same fields. The one-argument form uses the window's decor view as that root, so it must
 * run after the activity's content view is set.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // The decor view holds the whole window hierarchy, so each id is found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not under source or the view
    // has another class, so dropping or retyping one of these views in the layout fails here at
    // startup.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.zongmoney = Utils.findRequiredViewAsType(source, R.id.zongmoney, "field 'zongmoney'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.xianPin = Utils.findRequiredViewAsType(source, R.id.xian_pin, "field 'xianPin'", TextView.class);
    target.pinshouqi = Utils.findRequiredViewAsType(source, R.id.pinshouqi, "field 'pinshouqi'", LinearLayout.class);
    target.xianPu = Utils.findRequiredViewAsType(source, R.id.xian_pu, "field 'xianPu'", TextView.class);
    target.putong = Utils.findRequiredViewAsType(source, R.id.putong, "field 'putong'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rev1 = Utils.findRequiredViewAsType(source, R.id.rev1, "field 'rev1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // The stored target doubles as the bound flag and is cleared before the fields, so a second
    // unbind() fails at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds none of these views, so it must not touch them.
    target.ivLeft = null;
    target.tvCenter = null;
    target.zongmoney = null;
    target.img = null;
    target.nickname = null;
    target.rev = null;
    target.xianPin = null;
    target.pinshouqi = null;
    target.xianPu = null;
    target.putong = null;
    target.refreshLayout = null;
    target.rev1 = null;
  }
}
