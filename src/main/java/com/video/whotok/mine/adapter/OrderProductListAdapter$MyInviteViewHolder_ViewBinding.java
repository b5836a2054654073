/*
 * Fills each view field of the adapter's row holder from the row layout, looking each child up by
 * resource id. It also clears those fields again on unbind. The constructor fills the fields once.
 * unbind then nulls them and drops the holder reference, so a second unbind call throws instead of
 * running twice.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OrderProductListAdapter$MyInviteViewHolder_ViewBinding implements Unbinder {
  private OrderProductListAdapter.MyInviteViewHolder target;

  @UiThread
  public OrderProductListAdapter$MyInviteViewHolder_ViewBinding(
      OrderProductListAdapter.MyInviteViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, and the quoted field name goes into the error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_sqsh = Utils.findRequiredViewAsType(source, R.id.ll_sqsh, "field 'll_sqsh'", LinearLayout.class);
    target.yes_sq = Utils.findRequiredViewAsType(source, R.id.yes_sq, "field 'yes_sq'", TextView.class);
    target.no_sq = Utils.findRequiredViewAsType(source, R.id.no_sq, "field 'no_sq'", TextView.class);
    target.ygshq = Utils.findRequiredViewAsType(source, R.id.ygshq, "field 'ygshq'", TextView.class);
    // line is fetched as a plain View with no class check, matching its View field type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProductListAdapter.MyInviteViewHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared right after this check, so
    // any later call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the row's views reachable after unbinding.
    target.img = null;
    target.tv_title = null;
    target.tv_guige = null;
    target.tv_num = null;
    target.tv_price = null;
    target.ll_sqsh = null;
    target.yes_sq = null;
    target.no_sq = null;
    target.ygshq = null;
    target.line = null;
  }
}
