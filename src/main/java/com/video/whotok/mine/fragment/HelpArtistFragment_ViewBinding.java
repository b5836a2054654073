/*
 * Connects HelpArtistFragment's recylist field to the RecyclerView with id rv_actor_recommend
 * inside the given root view, and clears that field again on unbind.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class HelpArtistFragment_ViewBinding implements Unbinder {
  private HelpArtistFragment target;

  @UiThread
  public HelpArtistFragment_ViewBinding(HelpArtistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.recylist = Utils.findRequiredViewAsType(source, R.id.rv_actor_recommend, "field 'recylist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpArtistFragment target = this.target;
    // unbind may run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylist = null;
  }
}
