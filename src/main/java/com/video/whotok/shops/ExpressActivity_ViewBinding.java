/*
 * Binds eight views of ExpressActivity's layout onto its fields: a back image, a title, a search
 * box, two RecyclerViews, a WaveSideBar, a RelativeLayout and a ScrollView. The constructors look
 * each view up by id in a source view and assign it to the matching field. unbind drops the
 * activity reference and nulls every field again, so each binding can be unbound once.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.im.view.WaveSideBar;

public class ExpressActivity_ViewBinding implements Unbinder {
  private ExpressActivity target;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    // With no source given, lookups run against the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and puts the quoted
    // field description in the message, so the layout must hold all eight ids.
    target.ivAmdBack = Utils.findRequiredViewAsType(source, R.id.iv_amd_back, "field 'ivAmdBack'", ImageView.class);
    target.tvAmdTitleName = Utils.findRequiredViewAsType(source, R.id.tv_amd_titleName, "field 'tvAmdTitleName'", TextView.class);
    target.etAmOSearch = Utils.findRequiredViewAsType(source, R.id.et_amO_search, "field 'etAmOSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.GrecyclerView = Utils.findRequiredViewAsType(source, R.id.GrecyclerView, "field 'GrecyclerView'", RecyclerView.class);
    target.scorll = Utils.findRequiredViewAsType(source, R.id.scorll, "field 'scorll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressActivity target = this.target;
    // A second unbind call throws here, because the first one already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAmdBack = null;
    target.tvAmdTitleName = null;
    target.etAmOSearch = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.rlList = null;
    target.GrecyclerView = null;
    target.scorll = null;
  }
}
