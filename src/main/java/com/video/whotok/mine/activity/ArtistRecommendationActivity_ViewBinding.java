/*
 * Connects the eight view fields of ArtistRecommendationActivity to the views with matching
 * resource ids, and sets them all back to null on unbind. Every lookup is required, so if the
 * layout lacks one of these ids, or holds a view of another type, binding fails right away instead
 * of leaving a null field.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ArtistRecommendationActivity_ViewBinding implements Unbinder {
  private ArtistRecommendationActivity target;

  @UiThread
  public ArtistRecommendationActivity_ViewBinding(ArtistRecommendationActivity target) {
    // With no source view given, the whole window decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistRecommendationActivity_ViewBinding(ArtistRecommendationActivity target,
      View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_artist_recommendation, "field 'mRecyclerView'", RecyclerView.class);
    target.ivMyPublishActive = Utils.findRequiredViewAsType(source, R.id.iv_my_publish_active, "field 'ivMyPublishActive'", ImageView.class);
    target.tvMyPublishActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_title, "field 'tvMyPublishActiveTitle'", TextView.class);
    target.tvMyPublishActiveDes = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_des, "field 'tvMyPublishActiveDes'", TextView.class);
    target.tvMyPublishActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_date, "field 'tvMyPublishActiveDate'", TextView.class);
    target.tvMyPublishActiveState = Utils.findRequiredViewAsType(source, R.id.tv_my_publish_active_state, "field 'tvMyPublishActiveState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistRecommendationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind finds null and
    // throws.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitleName = null;
    target.mRecyclerView = null;
    target.ivMyPublishActive = null;
    target.tvMyPublishActiveTitle = null;
    target.tvMyPublishActiveDes = null;
    target.tvMyPublishActiveDate = null;
    target.tvMyPublishActiveState = null;
  }
}
