/*
 * Binds the type icon, title, bind-state label and line view of an
 * AuthorizeManagerAdapter.ViewHolder from an authorize_manager_item row. The constructor runs when
 * the holder calls ButterKnife.bind, and unbind clears all four fields once; a second call throws.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class AuthorizeManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the next unbind checks.
   */
  private AuthorizeManagerAdapter.ViewHolder target;

  @UiThread
  public AuthorizeManagerAdapter$ViewHolder_ViewBinding(AuthorizeManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an error naming the quoted field.
    target.ivAmiPicType = Utils.findRequiredViewAsType(source, R.id.iv_ami_picType, "field 'ivAmiPicType'", ImageView.class);
    target.tvAmiTitle = Utils.findRequiredViewAsType(source, R.id.tv_ami_title, "field 'tvAmiTitle'", TextView.class);
    target.tvAmiAuthorizeResult = Utils.findRequiredViewAsType(source, R.id.tv_ami_authorizeResult, "field 'tvAmiAuthorizeResult'", TextView.class);
    // Bound as a plain View with findRequiredView, so only the view's presence is checked, not its
    // type.
    target.vwAmiLine = Utils.findRequiredView(source, R.id.vw_ami_line, "field 'vwAmiLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizeManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the target can no longer be reached through this
    // binding.
    this.target = null;

    target.ivAmiPicType = null;
    target.tvAmiTitle = null;
    target.tvAmiAuthorizeResult = null;
    target.vwAmiLine = null;
  }
}
