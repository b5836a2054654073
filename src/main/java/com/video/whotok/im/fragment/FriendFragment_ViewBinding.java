/*
 * Connects a FriendFragment's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each of the thirteen views by resource id in the given root view and
 * stores it on the fragment. unbind sets the same thirteen fields back to null. The constructor
 * must run before unbind, and each instance can be unbound only once.
 */
package com.video.whotok.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value means the bindings were
   * already cleared.
   */
  private FriendFragment target;

  @UiThread
  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not in the source view or the
    // view is not of the given class. The quoted field name goes into that error message so the
    // failing field can be identified.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSessionLastMsg = Utils.findRequiredViewAsType(source, R.id.session_last_msg, "field 'mSessionLastMsg'", TextView.class);
    target.mSessionTime = Utils.findRequiredViewAsType(source, R.id.session_time, "field 'mSessionTime'", TextView.class);
    target.mSessionUnRead = Utils.findRequiredViewAsType(source, R.id.session_unRead, "field 'mSessionUnRead'", TextView.class);
    target.mRelSysMes = Utils.findRequiredViewAsType(source, R.id.rel_sys_mes, "field 'mRelSysMes'", RelativeLayout.class);
    target.mSessionIcon = Utils.findRequiredViewAsType(source, R.id.session_icon, "field 'mSessionIcon'", CircleImageView.class);
    target.mSessionTitle = Utils.findRequiredViewAsType(source, R.id.session_title, "field 'mSessionTitle'", TextView.class);
    target.mSessionKefu = Utils.findRequiredViewAsType(source, R.id.session_kefu, "field 'mSessionKefu'", CircleImageView.class);
    target.mSessionTitleKefu = Utils.findRequiredViewAsType(source, R.id.session_title_kefu, "field 'mSessionTitleKefu'", TextView.class);
    target.mRelSysKefu = Utils.findRequiredViewAsType(source, R.id.rel_sys_kefu, "field 'mRelSysKefu'", RelativeLayout.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RelativeLayout.class);
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled before the views are cleared. A
    // second unbind then sees null and throws instead of running again.
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to views that belong to a
    // destroyed layout.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mSessionLastMsg = null;
    target.mSessionTime = null;
    target.mSessionUnRead = null;
    target.mRelSysMes = null;
    target.mSessionIcon = null;
    target.mSessionTitle = null;
    target.mSessionKefu = null;
    target.mSessionTitleKefu = null;
    target.mRelSysKefu = null;
    target.mRlList = null;
    target.isnull = null;
  }
}
