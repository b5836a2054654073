/*
 * Fills the mIvHead, mTvName and mTvTichu fields of a CancelmangerAdapter row holder from the
 * inflated item view, and unbind sets them back to null. The holder's constructor builds it
 * through ButterKnife.bind.
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CancelmangerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CancelmangerAdapter.MyViewHolder target;

  @UiThread
  public CancelmangerAdapter$MyViewHolder_ViewBinding(CancelmangerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw while the row is being
    // created.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTichu = Utils.findRequiredViewAsType(source, R.id.tv_tichu, "field 'mTvTichu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelmangerAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTichu = null;
  }
}
