/*
 * Binds the session panel, refresh layout, empty-state layout and customer-service row into
 * SessionFragment's fields, and nulls them on unbind. Each view is required, so a layout that
 * lacks any of these ids fails at bind time.
 */
package com.video.whotok.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.video.whotok.R;

public class SessionFragment_ViewBinding implements Unbinder {
  private SessionFragment target;

  @UiThread
  public SessionFragment_ViewBinding(SessionFragment target, View source) {
    this.target = target;

    target.sessionPanel = Utils.findRequiredViewAsType(source, R.id.session_panel, "field 'sessionPanel'", SessionPanel.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mIsnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'mIsnull'", LinearLayout.class);
    target.mRelSysKefu = Utils.findRequiredViewAsType(source, R.id.rel_sys_kefu, "field 'mRelSysKefu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionFragment target = this.target;
    // Throws on a second call, because the first unbind already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionPanel = null;
    target.refreshLayout = null;
    target.mIsnull = null;
    target.mRelSysKefu = null;
  }
}
