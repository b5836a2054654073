/*
 * Connects the nine views of one PK history row to the fields of
 * PKHistoryRecordAdapter.ViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor creates this object. Its constructor looks up each view by its resource id in the
 * inflated row and casts it, failing at once if a view is absent or of another type.
 * PKHistoryRecordAdapter.onBindViewHolder relies on every field being set here before it runs.
 */
package com.video.whotok.newlive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKHistoryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PKHistoryRecordAdapter.ViewHolder target;

  @UiThread
  public PKHistoryRecordAdapter$ViewHolder_ViewBinding(PKHistoryRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error message, so a missing view in
    // layout_liv_pk_history_item names the failing field at bind time instead of surfacing later
    // as a null pointer.
    target.ivLlpHPkHead = Utils.findRequiredViewAsType(source, R.id.iv_llpH_pkHead, "field 'ivLlpHPkHead'", CircleImageView.class);
    target.ivLlpHWinState = Utils.findRequiredViewAsType(source, R.id.iv_llpH_winState, "field 'ivLlpHWinState'", ImageView.class);
    target.tvLlpHUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llpH_userNick, "field 'tvLlpHUserNick'", TextView.class);
    target.tvLlpHPoint = Utils.findRequiredViewAsType(source, R.id.tv_llpH_point, "field 'tvLlpHPoint'", TextView.class);
    target.tvLlpHQms = Utils.findRequiredViewAsType(source, R.id.tv_llpH_qms, "field 'tvLlpHQms'", TextView.class);
    target.tvLlpHUserNickTwo = Utils.findRequiredViewAsType(source, R.id.tv_llpH_userNickTwo, "field 'tvLlpHUserNickTwo'", TextView.class);
    target.tvLlpHPointTwo = Utils.findRequiredViewAsType(source, R.id.tv_llpH_pointTwo, "field 'tvLlpHPointTwo'", TextView.class);
    target.ivLlpHPkHeadTwo = Utils.findRequiredViewAsType(source, R.id.iv_llpH_pkHeadTwo, "field 'ivLlpHPkHeadTwo'", CircleImageView.class);
    target.ivLlpHWinStateTwo = Utils.findRequiredViewAsType(source, R.id.iv_llpH_winStateTwo, "field 'ivLlpHWinStateTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKHistoryRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a second unbind call hits the check above
    // and throws, so unbind may run only once.
    this.target = null;

    target.ivLlpHPkHead = null;
    target.ivLlpHWinState = null;
    target.tvLlpHUserNick = null;
    target.tvLlpHPoint = null;
    target.tvLlpHQms = null;
    target.tvLlpHUserNickTwo = null;
    target.tvLlpHPointTwo = null;
    target.ivLlpHPkHeadTwo = null;
    target.ivLlpHWinStateTwo = null;
  }
}
