/*
 * Looks up the draft row's image view in the inflated row and stores it on the holder; unbind
 * later clears it again and may run only once.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PersonalInfoAdapter$DraftViewholder_ViewBinding implements Unbinder {
  private PersonalInfoAdapter.DraftViewholder target;

  @UiThread
  public PersonalInfoAdapter$DraftViewholder_ViewBinding(PersonalInfoAdapter.DraftViewholder target,
      View source) {
    this.target = target;

    target.ivDraft = Utils.findRequiredViewAsType(source, R.id.iv_draft, "field 'ivDraft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoAdapter.DraftViewholder target = this.target;
    // Because target is set to null just below, any second unbind call throws here instead of
    // clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDraft = null;
  }
}
