/*
 * Fills CollectionMsgFragment's three view fields from the inflated layout and clears them again
 * later. The constructor looks up each view by id and casts it to the field's type, and
 * ButterKnife throws if a required view is missing. unbind() sets the fields back to null, which
 * is why the fragment's network callbacks check refreshLayout for null.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class CollectionMsgFragment_ViewBinding implements Unbinder {
  private CollectionMsgFragment target;

  @UiThread
  public CollectionMsgFragment_ViewBinding(CollectionMsgFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionMsgFragment target = this.target;
    // Unbinding works once only: target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
