/*
 * Connects the four views of a PK opponent row to the fields of
 * PkAboutWarRecordAdapter.ViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor creates it. Each view is looked up by id and cast, failing immediately if it is
 * absent or of another type. unbind nulls target first, so calling it a second time throws.
 */
package com.video.whotok.newlive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PkAboutWarRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PkAboutWarRecordAdapter.ViewHolder target;

  @UiThread
  public PkAboutWarRecordAdapter$ViewHolder_ViewBinding(PkAboutWarRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLlpWPkHead = Utils.findRequiredViewAsType(source, R.id.iv_llpW_pkHead, "field 'ivLlpWPkHead'", CircleImageView.class);
    // rlLlpWTopAll must exist because the adapter toggles its selected state on every bind.
    target.rlLlpWTopAll = Utils.findRequiredViewAsType(source, R.id.rl_llpW_topAll, "field 'rlLlpWTopAll'", RelativeLayout.class);
    target.tvLlpWUserNick = Utils.findRequiredViewAsType(source, R.id.tv_llpW_userNick, "field 'tvLlpWUserNick'", TextView.class);
    target.tvLlpWAllRecord = Utils.findRequiredViewAsType(source, R.id.tv_llpW_allRecord, "field 'tvLlpWAllRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkAboutWarRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLlpWPkHead = null;
    target.rlLlpWTopAll = null;
    target.tvLlpWUserNick = null;
    target.tvLlpWAllRecord = null;
  }
}
