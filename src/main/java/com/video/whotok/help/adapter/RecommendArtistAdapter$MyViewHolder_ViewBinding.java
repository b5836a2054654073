/*
 * Connects the fourteen view fields of RecommendArtistAdapter.MyViewHolder to views found by id in
 * one group row. They cover the group title, the more link and two actor cells, each with
 * portrait, name, home-page link, tag container and arrival rate. The constructor fills every
 * field in one pass, and unbind clears them all once.
 */
package com.video.whotok.help.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class RecommendArtistAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendArtistAdapter.MyViewHolder target;

  @UiThread
  public RecommendArtistAdapter$MyViewHolder_ViewBinding(RecommendArtistAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or the view is not of the requested
    // class, so the row layout must contain all fourteen ids.
    target.artistType = Utils.findRequiredViewAsType(source, R.id.tv_type_artist, "field 'artistType'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'more'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'imageView'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name1'", TextView.class);
    target.lookHomePage1 = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page, "field 'lookHomePage1'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.iv_head_icon2, "field 'imageView2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'name2'", TextView.class);
    target.lookHomePage2 = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page2, "field 'lookHomePage2'", TextView.class);
    // item1 and item2 are the outer cells whose visibility the adapter toggles; container1 and
    // container2 receive the tag chips.
    target.item1 = Utils.findRequiredViewAsType(source, R.id.artist_info_item1, "field 'item1'", RelativeLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.artist_info_item2, "field 'item2'", RelativeLayout.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.container1, "field 'container1'", LinearLayout.class);
    target.container2 = Utils.findRequiredViewAsType(source, R.id.container2, "field 'container2'", LinearLayout.class);
    target.arrivalRate1 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalRate1, "field 'arrivalRate1'", TextView.class);
    target.arrivalRate2 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalRate2, "field 'arrivalRate2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendArtistAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.artistType = null;
    target.more = null;
    target.imageView = null;
    target.name1 = null;
    target.lookHomePage1 = null;
    target.imageView2 = null;
    target.name2 = null;
    target.lookHomePage2 = null;
    target.item1 = null;
    target.item2 = null;
    target.container1 = null;
    target.container2 = null;
    target.arrivalRate1 = null;
    target.arrivalRate2 = null;
  }
}
