/*
 * Attaches the view fields of the team screen, found by id under a root view, and routes clicks on
 * the back arrow and the apply button to onViewClicked, which tells them apart by id. unbind
 * reverses this. It clears the target, nulls each field and detaches both click listeners, and a
 * second call throws.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Kept as an untyped View so unbind can remove its click listener after the typed field has been
   * nulled; tvApplyProxyView below serves the same purpose.
   */
  private View ivLeftView;

  private View tvApplyProxyView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are looked up once, cast to their field type
    // and also kept in the untyped reference.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Clicks are debounced before reaching onViewClicked, where this id finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup throws when the id is missing or has a different view type, so the layout must
    // contain all of these ids.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_ranger = Utils.findRequiredViewAsType(source, R.id.ll_ranger, "field 'll_ranger'", LinearLayout.class);
    target.layout_yaoqing = Utils.findRequiredViewAsType(source, R.id.layout_yaoqing, "field 'layout_yaoqing'", LinearLayout.class);
    target.layout_nozhandui = Utils.findRequiredViewAsType(source, R.id.layout_nozhandui, "field 'layout_nozhandui'", LinearLayout.class);
    target.layout_shenhe = Utils.findRequiredViewAsType(source, R.id.layout_shenhe, "field 'layout_shenhe'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", RelativeLayout.class);
    target.ll_allinfo = Utils.findRequiredViewAsType(source, R.id.ll_allinfo, "field 'll_allinfo'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myteams = Utils.findRequiredViewAsType(source, R.id.myteam, "field 'myteams'", LinearLayout.class);
    target.tvGroupPush = Utils.findRequiredViewAsType(source, R.id.tv_group_push, "field 'tvGroupPush'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvDirectMember = Utils.findRequiredViewAsType(source, R.id.tv_direct_member, "field 'tvDirectMember'", TextView.class);
    target.tvDirect = Utils.findRequiredViewAsType(source, R.id.tv_direct, "field 'tvDirect'", TextView.class);
    // Same pattern as the back arrow; for this id onViewClicked opens the proxy dialog.
    view = Utils.findRequiredView(source, R.id.tv_apply_proxy, "field 'tvApplyProxy' and method 'onViewClicked'");
    target.tvApplyProxy = Utils.castView(view, R.id.tv_apply_proxy, "field 'tvApplyProxy'", TextView.class);
    tvApplyProxyView = view;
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
    MyTeamActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice fails here rather than running
    // the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.head_icon = null;
    target.tv_name = null;
    target.tv_no = null;
    target.tv_count = null;
    target.tv_empty = null;
    target.ll_ranger = null;
    target.layout_yaoqing = null;
    target.layout_nozhandui = null;
    target.layout_shenhe = null;
    target.layout_info = null;
    target.ll_allinfo = null;
    // Once this is null, the list callbacks in the activity skip finishing the refresh animations,
    // which is what their null checks guard.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.myteams = null;
    target.tvGroupPush = null;
    target.tvTeam = null;
    target.etSearch = null;
    target.tvDirectMember = null;
    target.tvDirect = null;
    target.tvApplyProxy = null;

    // Removing the listeners stops these views from calling back into the activity once it is
    // unbound.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvApplyProxyView.setOnClickListener(null);
    tvApplyProxyView = null;
  }
}
