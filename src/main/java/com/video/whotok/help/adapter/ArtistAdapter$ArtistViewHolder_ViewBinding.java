/*
 * Binds the five text fields of an ArtistAdapter row holder by resource id and clears them on
 * unbind. Two names differ from their ids: workLong maps to tv_day and modelPrice maps to
 * tv_price_model. ButterKnife throws during construction if any id is missing or is not a
 * TextView. Unbind works only once; a second call throws IllegalStateException.
 */
package com.video.whotok.help.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ArtistAdapter$ArtistViewHolder_ViewBinding implements Unbinder {
  private ArtistAdapter.ArtistViewHolder target;

  @UiThread
  public ArtistAdapter$ArtistViewHolder_ViewBinding(ArtistAdapter.ArtistViewHolder target,
      View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.modelPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_model, "field 'modelPrice'", TextView.class);
    target.workLong = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'workLong'", TextView.class);
    target.peopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'peopleCount'", TextView.class);
    target.modelSum = Utils.findRequiredViewAsType(source, R.id.tv_model_sum, "field 'modelSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistAdapter.ArtistViewHolder target = this.target;
    // A null target shows that this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.modelPrice = null;
    target.workLong = null;
    target.peopleCount = null;
    target.modelSum = null;
  }
}
