/*
 * Connects a ContributionListFragment to the views of its inflated layout through Butter Knife's
 * Unbinder contract. The constructor looks up seventeen views by resource id and stores each one
 * in a field of the fragment. unbind later sets all seventeen fields back to null and detaches the
 * fragment. The binding is single-use: construct it once and unbind it once.
 */
package com.video.whotok.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class ContributionListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private ContributionListFragment target;

  /**
   * Must run on the UI thread. Every lookup is required: if source has no view with the id, or the
   * view is not of the stated class, Butter Knife throws an IllegalStateException whose message
   * uses the quoted field description.
   */
  @UiThread
  public ContributionListFragment_ViewBinding(ContributionListFragment target, View source) {
    this.target = target;

    // The views come in groups of three numbered 1, 2 and 3 for each kind. Each lookup is
    // independent, so the 2-1-3 order has no effect on the result.
    target.imgHeadIcon2 = Utils.findRequiredViewAsType(source, R.id.head_icon2, "field 'imgHeadIcon2'", ImageView.class);
    target.imgHeadIcon1 = Utils.findRequiredViewAsType(source, R.id.head_icon1, "field 'imgHeadIcon1'", ImageView.class);
    target.imgHeadIcon3 = Utils.findRequiredViewAsType(source, R.id.head_icon3, "field 'imgHeadIcon3'", ImageView.class);
    target.tvNickName2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname2, "field 'tvNickName2'", TextView.class);
    target.tvNickName1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname1, "field 'tvNickName1'", TextView.class);
    target.tvNickName3 = Utils.findRequiredViewAsType(source, R.id.tv_nickname3, "field 'tvNickName3'", TextView.class);
    target.tvAiSDou2 = Utils.findRequiredViewAsType(source, R.id.tv_aisdou2, "field 'tvAiSDou2'", TextView.class);
    target.tvAiSDou1 = Utils.findRequiredViewAsType(source, R.id.tv_aisdou1, "field 'tvAiSDou1'", TextView.class);
    target.tvAiSDou3 = Utils.findRequiredViewAsType(source, R.id.tv_aisdou3, "field 'tvAiSDou3'", TextView.class);
    target.tvDaBang2 = Utils.findRequiredViewAsType(source, R.id.tv_dab2, "field 'tvDaBang2'", TextView.class);
    target.tvDaBang1 = Utils.findRequiredViewAsType(source, R.id.tv_dab1, "field 'tvDaBang1'", TextView.class);
    target.tvDaBang3 = Utils.findRequiredViewAsType(source, R.id.tv_dab3, "field 'tvDaBang3'", TextView.class);
    target.tvGuiZu2 = Utils.findRequiredViewAsType(source, R.id.tv_gui_2, "field 'tvGuiZu2'", TextView.class);
    target.tvGuiZu1 = Utils.findRequiredViewAsType(source, R.id.tv_gui_1, "field 'tvGuiZu1'", TextView.class);
    target.tvGuiZu3 = Utils.findRequiredViewAsType(source, R.id.tv_gui_3, "field 'tvGuiZu3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live_bang, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionListFragment target = this.target;
    // A second call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment while the views are
    // released.
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree; code that reads these
    // fields after unbind sees null.
    target.imgHeadIcon2 = null;
    target.imgHeadIcon1 = null;
    target.imgHeadIcon3 = null;
    target.tvNickName2 = null;
    target.tvNickName1 = null;
    target.tvNickName3 = null;
    target.tvAiSDou2 = null;
    target.tvAiSDou1 = null;
    target.tvAiSDou3 = null;
    target.tvDaBang2 = null;
    target.tvDaBang1 = null;
    target.tvDaBang3 = null;
    target.tvGuiZu2 = null;
    target.tvGuiZu1 = null;
    target.tvGuiZu3 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
